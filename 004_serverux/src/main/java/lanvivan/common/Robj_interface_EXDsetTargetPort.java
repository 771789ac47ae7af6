package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetTargetPort のリモートインタフェース。
 */
public interface Robj_interface_EXDsetTargetPort extends Serializable {
}
