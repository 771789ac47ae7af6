package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetInflowControl_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDsetInflowControl_IN extends Serializable {
}
