package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMVirtualLdev のリモートインタフェース。
 */
public interface Robj_interface_HUVMVirtualLdev extends Serializable {
}
