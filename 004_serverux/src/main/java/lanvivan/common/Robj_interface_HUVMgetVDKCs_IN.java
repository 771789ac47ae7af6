package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMgetVDKCs_IN のリモートインタフェース。
 */
public interface Robj_interface_HUVMgetVDKCs_IN extends Serializable {
}
