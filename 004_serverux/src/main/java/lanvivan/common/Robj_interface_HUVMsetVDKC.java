package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMsetVDKC のリモートインタフェース。
 */
public interface Robj_interface_HUVMsetVDKC extends Serializable {
}
