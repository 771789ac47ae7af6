package lanvivan.serverux.dataimpl;

import java.io.Serializable;

//
// Discription : Implementation of parameter, which will be passed to agent 
//               with JNI call.
public class RMCP1PathtoRCUJNI implements Serializable {

  /**
   * Holds one path record whose fields the JNI side reads through the nGet accessors below.
   */
  public RMCP1PathtoRCU rmcp1pathtorcu;
  public int nRMCP1PathtoRCUNum;

  //Return the MCUPortNo
  public int nGetMCUPortNo()
  {
    // Throws NullPointerException if rmcp1pathtorcu has not been set; none of the getters check
    // for null.
    return rmcp1pathtorcu.MCUPortNo;
  }
  //Return the RCUPortNo
  public int nGetRCUPortNo(){
    return rmcp1pathtorcu.RCUPortNo;
  }
    //Return the LinkAdr
  public int  nGetLinkAdr(){
    return rmcp1pathtorcu.LinkAdr;
  }
}
