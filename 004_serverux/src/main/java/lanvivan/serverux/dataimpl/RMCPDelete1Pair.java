/*
 * Serializable record of one pair to delete, with both LDEVs, HorcLU ends, remote identity and a
 * mode.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPDelete1Pair implements Serializable{
  public int CUNo;
  public int LDEVNo;
  public short LDKC;
  public int PairLDEVNo;
  public RMCPHorcLU PLU;
  public RMCPHorcLU SLU;
  public String SN;
  public int SSID;
  public int Mode;
}
