package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetDiscoveryDeviceUP_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDgetDiscoveryDevice_IN extends Serializable {
}
