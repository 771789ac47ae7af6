package lanvivan.common;

import java.io.Serializable;

/**
 * EXDPathStatus のリモートインタフェース。
 */
public interface Robj_interface_EXDPathStatus extends Serializable {
}
