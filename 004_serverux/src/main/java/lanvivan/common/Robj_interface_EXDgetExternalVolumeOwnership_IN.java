package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetExternalVolumeOwnership_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDgetExternalVolumeOwnership_IN extends Serializable {
}
