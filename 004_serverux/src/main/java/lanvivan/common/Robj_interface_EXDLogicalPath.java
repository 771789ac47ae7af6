package lanvivan.common;

import java.io.Serializable;

/**
 * EXDLogicalPath_Fiber のリモートインタフェース。
 */
public interface Robj_interface_EXDLogicalPath extends Serializable {
}
