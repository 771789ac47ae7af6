/*
 * Serializable request to add an RCU, filled through setters from the shared RCU-add interface.
 * The constructor sizes SSID to four slots and PathInfo to eight, and creates an empty RCUOption,
 * so the copying setters always have a target. The array and option setters copy values in rather
 * than keep the caller's objects. Each casts its argument to the concrete class from this package,
 * and when that or a null fails it prints a message instead of throwing.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiRMCP1PathtoRCU;
import lanvivan.common.Robj_interface_RJiRMCPAddRCU;
import lanvivan.common.Robj_interface_RJiRMCPRCUOption;

public class RMCPAddRCU implements Serializable, Robj_interface_RJiRMCPAddRCU {
  public int CUNo;
  public short LDKC;
  public short PairLDKC;
  public String SN;
  public int NumofSSID;
  public int SSID[];
  public int CUFree;
  public int RCUID;
  public int NumofPath;
  public RMCP1PathtoRCU PathInfo[];
  public RMCPRCUOption RCUOption;
  public int ControllerID;

  public RMCPAddRCU() {
    SSID = new int[4];
    PathInfo = new RMCP1PathtoRCU[8];
    RCUOption = new RMCPRCUOption();
  }


  //Set the CUNo
  public void setCUNo(int i){
    CUNo = i;
  }
  //Set the LDKC
  public void setLDKC(short i){
    LDKC = i;
  }
  //Set the PairLDKC
  public void setPairLDKC(short i){
    PairLDKC = i;
  }
  //Set the SN
  public void setSN(String s){
    // Makes its own String from s; a null s throws NullPointerException, which nothing here
    // catches.
    SN = new String(s);
  }
  //Set the NumofSSID
  public void setNumofSSID(int i){
    // Stored as given; nothing checks it against the four SSID slots.
    NumofSSID =  i;
  }
    //Copy the SSIDs, up to the size of SSID
  public void setSSID(int r[]){
    // Copies min(4, r.length) entries: for six inputs only the first four are kept, and for two
    // inputs slots 2 and 3 keep their old values. A null r throws inside the try, and the failure
    // is only printed.
    int limit = SSID.length;
    try{
      if( limit > r.length )
	limit = r.length;
      
      for(int i = 0; i<limit ; i++){
	SSID[i] = r[i];
      }
    } catch (Exception e) {
      System.out.println("Catch an exception in setSSID()");
    }
  }
  //Set the CUFree
  public void setCUFree(int i){
    CUFree = i;
  }
  //Set the RCUID
  public void setRCUID(int i){
    RCUID = i;
  }
  //Set the NumofPath
  public void setNumofPath(int i){
    NumofPath = i;
  }
   //Copy the path info, up to the size of PathInfo
  public void setPathInfo(Robj_interface_RJiRMCP1PathtoRCU  r[]){

    // Each copied path is a fresh RMCP1PathtoRCU, so later changes to the caller's objects don't
    // reach this request. If element i is null or of another class, the loop stops there: earlier
    // slots stay filled and slot i holds a new, uncopied entry.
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
   //Copy the RCUOption values
  public void setRCUOption(Robj_interface_RJiRMCPRCUOption  r){
    // Copies field by field into the RCUOption made by the constructor; a null r or another class
    // fails at the first cast, before any field changes.
    try {
      RCUOption.Kind  = ((RMCPRCUOption)r).Kind;
      RCUOption.ESCONorFIBRE  = ((RMCPRCUOption)r).ESCONorFIBRE;
      RCUOption.NumofMimPath  = ((RMCPRCUOption)r).NumofMimPath;
      RCUOption.RCUIncident  = ((RMCPRCUOption)r).RCUIncident;
      RCUOption.VolSusRep  = ((RMCPRCUOption)r).VolSusRep;
      RCUOption.FreezeOption  = ((RMCPRCUOption)r).FreezeOption;
      RCUOption.RIOMIHTime  = ((RMCPRCUOption)r).RIOMIHTime;
      RCUOption.RtTime  = ((RMCPRCUOption)r).RtTime;
    } catch (Exception e) {
      System.out.println("Catch an exception in setRCUOption()");
    }
  }

    //Set the  ControllerID
  public void setControllerID(int i)
  {
    ControllerID = i;
  }
}
