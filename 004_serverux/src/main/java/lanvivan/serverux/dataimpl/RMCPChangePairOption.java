/*
 * Serializable batch of pair option changes; the array starts null.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPChangePairOption implements Serializable
{
  public int NumofPair;
  public RMCPChange1PairOption Change1PairOption[];
}
