package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiRMCP1PathtoRCU;

//
// Discription : Implementation  of parameter, which will be passed to agent 
//               with Java RMI call.
public class RMCP1PathtoRCU implements Serializable, Robj_interface_RJiRMCP1PathtoRCU  {

  /**
   * Plain public fields with no validation; any int is accepted, and the values are read directly
   * by RMCP1PathtoRCUJNI and by the setPathInfo copies.
   */
  public int MCUPortNo;
  public int RCUPortNo;
  public int LinkAdr;

  //Set the MCUPortNo
  public void setMCUPortNo(int i){
    MCUPortNo = i;
  }
  //Set the RCUPortNo
  public void setRCUPortNo(int i){
    RCUPortNo = i;
  }
    //Set the LinkAdr
  public void setLinkAdr(int i){
    LinkAdr = i;
  }
}
