package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetReconnectPath_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDsetReconnectPath_OUT extends Serializable {
}
