/*
 * Serializable holder of 16 function switch values, all starting at zero.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPChangeFuncSW implements Serializable{
  public int FuncSW[];
  
  public RMCPChangeFuncSW() {
    FuncSW = new int[16];
  }
}
