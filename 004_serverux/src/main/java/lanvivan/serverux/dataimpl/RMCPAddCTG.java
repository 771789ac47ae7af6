/*
 * Serializable batch of CTGs to add, preallocated with 128 empty slots.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPAddCTG implements Serializable {
  public int NumofCTG;
  public RMCPAdd1CTG Add1CTG[];

  public RMCPAddCTG() {
    Add1CTG = new RMCPAdd1CTG[128];
  }
}
