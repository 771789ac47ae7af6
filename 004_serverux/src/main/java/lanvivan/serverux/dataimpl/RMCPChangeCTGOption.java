/*
 * Serializable batch of CTG option changes, preallocated with 128 empty slots.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPChangeCTGOption implements Serializable {
  public int NumofCTG;
  public RMCPChange1CTGOption Change1CTG[];
  
  public RMCPChangeCTGOption() {
    Change1CTG = new RMCPChange1CTGOption[128];
  }
}
