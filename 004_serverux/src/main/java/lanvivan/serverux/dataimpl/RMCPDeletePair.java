/*
 * Serializable batch of pairs to delete; the array starts null.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPDeletePair implements Serializable {
  public int NumofPair;
  public RMCPDelete1Pair Delete1Pair[];
}
