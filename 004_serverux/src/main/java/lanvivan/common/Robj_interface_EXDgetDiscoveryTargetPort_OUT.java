package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetDiscoveryTargetPortUP_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDgetDiscoveryTargetPort_OUT extends Serializable {
}
