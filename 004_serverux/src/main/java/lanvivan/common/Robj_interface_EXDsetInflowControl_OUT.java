package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetInflowControl_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDsetInflowControl_OUT extends Serializable {
}
