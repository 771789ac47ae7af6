package lanvivan.common;

import java.io.Serializable;

/**
 * EXDExternalVolumeEx のリモートインタフェース。
 */
public interface Robj_interface_EXDExternalVolumeEx extends Serializable {
}
