/*
 * Serializable remote view of a cross-subsystem path that exposes its external port and its target
 * port as remote objects.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * EXDCrossSubsystemPathUP のリモートインタフェース。
 */
public interface Robj_interface_EXDCrossSubsystemPath extends Serializable {
	Robj_interface_EXDExternalPort getExternalPort();
	Robj_interface_EXDTargetPort getTargetPort();
}
