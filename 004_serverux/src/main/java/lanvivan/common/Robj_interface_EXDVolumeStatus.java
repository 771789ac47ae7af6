package lanvivan.common;

import java.io.Serializable;

/**
 * EXDVolumeStatus のリモートインタフェース。
 */
public interface Robj_interface_EXDVolumeStatus extends Serializable {
}
