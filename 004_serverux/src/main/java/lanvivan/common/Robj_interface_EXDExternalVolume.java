package lanvivan.common;

import java.io.Serializable;

/**
 * EXDExternalVolumeUP のリモートインタフェース。
 */
public interface Robj_interface_EXDExternalVolume extends Serializable {
}
