package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetWWNParameter_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDsetWWNParameter_OUT extends Serializable {
}
