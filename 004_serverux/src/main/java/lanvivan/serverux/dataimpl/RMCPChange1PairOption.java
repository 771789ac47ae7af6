/*
 * Serializable record of one pair's option change, identified by CU, LDEV, LDKC and PLU.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPChange1PairOption implements Serializable{
  public int CUNo;
  public int LDEVNo;
  public short LDKC;
  public RMCPHorcLU PLU;
  public int Option;
}
