/*
 * Serializable batch of pairs to add; the array starts null.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPAddPair implements Serializable{
  public int NumofPair;
  public RMCPAdd1Pair Add1Pair[];
}
