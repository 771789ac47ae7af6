package lanvivan.common;

import java.io.Serializable;

/**
 * EXDLogicalPathStatus のリモートインタフェース。
 */
public interface Robj_interface_EXDLogicalPathStatus extends Serializable {
}
