package lanvivan.common;

import java.io.Serializable;

/**
 * EXDExternalDeviceUP のリモートインタフェース。
 */
public interface Robj_interface_EXDDevice extends Serializable {
}
