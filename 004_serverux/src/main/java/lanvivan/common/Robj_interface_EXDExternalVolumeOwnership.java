package lanvivan.common;

import java.io.Serializable;

/**
 * EXDExternalVolumeOwnership のリモートインタフェース。
 */
public interface Robj_interface_EXDExternalVolumeOwnership extends Serializable {
}
