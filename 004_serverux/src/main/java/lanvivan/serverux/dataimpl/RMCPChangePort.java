/*
 * Serializable port change request: a mode, a count, and 256 preallocated port numbers.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPChangePort implements Serializable{
  public int Mode;
  public int NumofPort;
  public int PortNumber[];
  
  public RMCPChangePort() {
    PortNumber = new int[256];
  }
}
