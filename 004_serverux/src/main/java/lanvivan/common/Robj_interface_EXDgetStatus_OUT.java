package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetStatus_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDgetStatus_OUT extends Serializable {
}
