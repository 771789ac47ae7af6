package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetQSReleaseVvol_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDsetQSReleaseVvol_OUT extends Serializable {
}
