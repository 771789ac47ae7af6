package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetDiscoveryTargetPortUP_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDgetDiscoveryTargetPort_IN extends Serializable {
}
