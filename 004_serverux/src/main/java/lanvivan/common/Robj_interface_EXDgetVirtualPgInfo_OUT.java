package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetVirtualPgInfo_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDgetVirtualPgInfo_OUT extends Serializable {
}
