/*
 * Serializable request to change one RCU's options, filled through setters from the shared
 * RCU-change interface. It names the RCU by CU, LDKC, serial number, SSID and IDs. The constructor
 * creates an empty RCUOption so setRCUOption can copy into it field by field. Nothing holds a
 * reference to the caller's option object.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiRMCPChangeRCUOption;
import lanvivan.common.Robj_interface_RJiRMCPRCUOption;

public class RMCPChangeRCUOption implements Serializable , Robj_interface_RJiRMCPChangeRCUOption {

  public int CUNo;
  public short LDKC;
  public short PairLDKC;
  public String SN;
  public int SSID;
  public int CUFree;
  public int RCUID;
  public int ControllerID;
  public RMCPRCUOption RCUOption;

  public RMCPChangeRCUOption() {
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
    // Makes its own String; a null s throws NullPointerException, which nothing here catches.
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
  //Copy the RCUOption values
  public void setRCUOption(Robj_interface_RJiRMCPRCUOption  r){
    // A null r or another class fails at the first cast, before any field is written, and the
    // error is only printed.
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
