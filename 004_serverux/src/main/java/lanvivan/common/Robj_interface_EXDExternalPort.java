/*
 * Serializable remote view of an external port that exposes only its integer port ID.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * EXDExternalPortUP のリモートインタフェース。
 */
public interface Robj_interface_EXDExternalPort extends Serializable {
	int getPortId();
}
