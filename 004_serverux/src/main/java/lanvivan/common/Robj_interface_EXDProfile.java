package lanvivan.common;

import java.io.Serializable;

/**
 * EXDProfile のリモートインタフェース。
 */
public interface Robj_interface_EXDProfile extends Serializable {
}
