/*
 * Serializable pairing of a CU option set with a mode value and an array of CU numbers.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class RMCPCUOptionMode implements Serializable {
	  public RMCPCUOption option;
	  public int mode;
	  public int setCUs[];
}
