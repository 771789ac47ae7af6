/*
 * Serializable record of one CTG to add: the LDKC and CTG number plus timing, flag and SLPR
 * values, as public fields.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPAdd1CTG implements Serializable{
  public short LDKC;
  public int CTGNo;
  public int Type;
  public int TimeoutWatch;
  public int CopyPendingTime;
  public int RCUReadyTime;
  public int ThSfLimitFlg;
  public int SLPR;
  public int SfOverTime;
}
