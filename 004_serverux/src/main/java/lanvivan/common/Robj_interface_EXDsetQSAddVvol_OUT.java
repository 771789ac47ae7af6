package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetQSAddVvol_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDsetQSAddVvol_OUT extends Serializable {
}
