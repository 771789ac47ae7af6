package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMsetVirtualLdev のリモートインタフェース。
 */
public interface Robj_interface_HUVMsetVirtualLdev extends Serializable {
}
