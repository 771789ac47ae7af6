package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetQSReleaseVvol_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDsetQSReleaseVvol_IN extends Serializable {
}
