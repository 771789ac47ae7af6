package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetVirtualPgInfo_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDgetVirtualPgInfo_IN extends Serializable {
}
