package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetReconnectVolume_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDsetReconnectVolume_OUT extends Serializable {
}
