package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetWWNParameter_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDsetWWNParameter_IN extends Serializable {
}
