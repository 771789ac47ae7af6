package lanvivan.common;

import java.io.Serializable;

/**
 * EXDExternalDevice のリモートインタフェース。
 */
public interface Robj_interface_EXDDeviceEx extends Serializable {
}
