package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMgetVDKCs_OUT のリモートインタフェース。
 */
public interface Robj_interface_HUVMgetVDKCs_OUT extends Serializable {
}
