/*
 * Serializable record of one CTG's new settings, with the same fields as the CTG add record.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPChange1CTGOption implements Serializable {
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
