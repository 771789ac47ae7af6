package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetReconnectVolume_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDsetReconnectVolume_IN extends Serializable {
}
