package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetStatus_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDgetStatus_IN extends Serializable {
}
