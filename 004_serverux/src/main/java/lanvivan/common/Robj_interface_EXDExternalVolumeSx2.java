package lanvivan.common;

import java.io.Serializable;

/**
 * EXDExternalVolumeUPSx のリモートインタフェース。
 */
public interface Robj_interface_EXDExternalVolumeSx2 extends Serializable {
}
