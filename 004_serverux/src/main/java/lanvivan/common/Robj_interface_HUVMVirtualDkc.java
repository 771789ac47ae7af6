package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMVirtualDkc のリモートインタフェース。
 */
public interface Robj_interface_HUVMVirtualDkc extends Serializable {
}
