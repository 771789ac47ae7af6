/*
 * Serializable request to change async tuning for a CLPR and copy type.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPChangeAsyncOption implements Serializable {
  public int HRCorHORC;
  public int CLPR;
  public RMCPAsyncTuning AsyncTuning;
}
