package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetPathStatus_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDgetPathStatus_IN extends Serializable {
}
