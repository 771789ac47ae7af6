package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMVirtualPort のリモートインタフェース。
 */
public interface Robj_interface_HUVMVirtualPort extends Serializable {
}
