package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetDiscoveryDeviceUP_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDgetDiscoveryDevice_OUT extends Serializable {
}
