/*
 * Serializable record of one pair to add: the local CU and LDEV, the partner LDKC and LDEV, both
 * HorcLU ends, remote identification and copy settings, all as public fields with no logic.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPAdd1Pair implements Serializable{
  public int CUNo;
  public int LDEVNo;
  public short LDKC;
  public short PairLDKC;
  public int PairLDEVNo;
  public RMCPHorcLU PLU;
  public RMCPHorcLU SLU;
  public String SN;
  public int SSID;
  public int CUFree;
  public int RCUID;
  public int ControllerID;
  public int HRCorHORC;
  public int CopyExecution;
  public int Priority;
  public int Tracks;
  public RMCP1PairOption PairOption;
  public int DiffControl;
  public int LockID;
}
