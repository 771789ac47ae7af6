/*
 * Serializable set of async tuning values: side-file thresholds, check interval, sleep times,
 * allocation and a compatibility value.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPAsyncTuning implements Serializable {
  public int ThSfLimit1;
  public int ThSfLimit2;
  public int SfChkInterval;
  public int ThSfIncrease;
  public int ThSfDecrease;
  public int SleepTime1;
  public int SleepTime2;
  public int SidefileAlloc;
  public int Compatible;
}
