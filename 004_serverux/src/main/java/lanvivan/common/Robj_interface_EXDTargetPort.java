/*
 * Serializable remote view of a target port whose only accessor returns its WWN as a byte array.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * EXDTargetPortUP のリモートインタフェース。
 */
public interface Robj_interface_EXDTargetPort extends Serializable {
	byte[] getWwn();
}
