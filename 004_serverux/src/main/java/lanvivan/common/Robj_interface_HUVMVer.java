package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMVer のリモートインタフェース。
 */
public interface Robj_interface_HUVMVer extends Serializable {
}
