package lanvivan.common;

import java.io.Serializable;

/**
 * EXDTargetPortUP のリモートインタフェース。
 */
public interface Robj_interface_EXDTargetPortEx extends Serializable {
}
