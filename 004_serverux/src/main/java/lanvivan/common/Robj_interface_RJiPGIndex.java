/*
 * Read-only view of a parity group position as two int components.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * RJiPGIndex のリモートインタフェース。
 */
public interface Robj_interface_RJiPGIndex extends Serializable {
	int getIFB4();
	int getIPG();
}
