/*
 * Serializable batch of CTGs to delete: three parallel 128-slot arrays read at the same index,
 * plus a count.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPDeleteCTG implements Serializable{
  public int NumofCTG;
  public int CTGNo[];
  public short LDKC[];
  public int SLPR[];
  
  public RMCPDeleteCTG() {
    CTGNo = new int[128];
    LDKC = new short[128];
    SLPR = new int[128];
  }
}
