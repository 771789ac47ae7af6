package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetLBMode_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDsetLBMode_IN extends Serializable {
}
