package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiRMCP1PathtoRCU;
import lanvivan.common.Robj_interface_RJiRMCPDeletePath;

public class RMCPDeletePath implements Serializable , Robj_interface_RJiRMCPDeletePath{
  public int CUNo;
  public short LDKC;
  public short PairLDKC;
  public String SN;
  public int SSID;
  public int CUFree;
  public int RCUID;
  public int ControllerID;
  public int NumofPath;
  public RMCP1PathtoRCU PathInfo[];
  
  public RMCPDeletePath() {
    // Eight null slots; NumofPath is not checked against this size.
    PathInfo = new RMCP1PathtoRCU[8];
  }

  //Set the CUNo
  public void setCUNo(int i)
  {
    CUNo = i;
  }
  //Set the LDKC
  public void setLDKC(short i)
  {
    LDKC = i;
  }
  //Set the PairLDKC
  public void setPairLDKC(short i)
  {
    PairLDKC = i;
  }
  //Set the SN
  public void setSN(String s){
    // A null argument throws NullPointerException here, and it is not caught.
    SN = new String(s);
  }
  //Set the SSID
  public void setSSID(int i){
    SSID = i;
  }
  //Set the CUFree
  public void setCUFree(int i){
    CUFree = i;
  }
  //Set the RCUID
  public void setRCUID(int i){
    RCUID = i;
  }
  //Set the  ControllerID
  public void setControllerID(int i)
  {
    ControllerID = i;
  }
  //Set the NumofPath
  public void setNumofPath(int i)
  {
    NumofPath = i;
  }
  
  //Copy the path info, up to the size of PathInfo
  public void setPathInfo(Robj_interface_RJiRMCP1PathtoRCU  r[])
  {
    // Copies min(8, r.length) entries; for example, a 12-element input keeps the first 8.
    int limit = PathInfo.length;
    try{
      if( limit > r.length )
	limit = r.length;
     
      for(int i = 0; i<limit ; i++){
	PathInfo[i] = new RMCP1PathtoRCU();
	PathInfo[i].MCUPortNo = ((RMCP1PathtoRCU)r[i]).MCUPortNo;
	PathInfo[i].RCUPortNo = ((RMCP1PathtoRCU)r[i]).RCUPortNo;
	PathInfo[i].LinkAdr   = ((RMCP1PathtoRCU)r[i]).LinkAdr;
      }
    } catch (Exception e) {
      System.out.println("Catch an exception in setPathInfo()");
    }
  }
}
