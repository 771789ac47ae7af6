/*
 * Read-only view that exposes one int value through getNVer.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * VerLeaf のリモートインタフェース。
 */
public interface Robj_interface_VerLeaf extends Serializable {
	int getNVer();
}
