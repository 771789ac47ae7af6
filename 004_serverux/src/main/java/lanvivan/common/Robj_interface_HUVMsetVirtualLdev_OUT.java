package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMsetVirtualLdev_OUT のリモートインタフェース。
 */
public interface Robj_interface_HUVMsetVirtualLdev_OUT extends Serializable {
}
