/*
 * The CTG delete batch with one extra Option integer.
 */
package lanvivan.serverux.dataimpl;

public class RMCPDeleteCTGEx extends RMCPDeleteCTG {
  public int Option;
}
