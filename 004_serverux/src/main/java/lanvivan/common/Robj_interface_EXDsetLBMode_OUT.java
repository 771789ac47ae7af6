package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetLBMode_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDsetLBMode_OUT extends Serializable {
}
