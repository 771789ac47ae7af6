package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetReconnectPath_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDsetReconnectPath_IN extends Serializable {
}
