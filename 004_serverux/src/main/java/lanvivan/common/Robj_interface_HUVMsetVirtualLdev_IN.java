package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMsetVirtualLdev_IN のリモートインタフェース。
 */
public interface Robj_interface_HUVMsetVirtualLdev_IN extends Serializable {
}
