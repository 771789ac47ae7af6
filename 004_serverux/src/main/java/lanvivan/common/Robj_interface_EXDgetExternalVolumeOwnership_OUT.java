package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetExternalVolumeOwnership_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDgetExternalVolumeOwnership_OUT extends Serializable {
}
