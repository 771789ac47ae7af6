package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetPathStatus_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDgetPathStatus_OUT extends Serializable {
}
