package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetQSAddVvol_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDsetQSAddVvol_IN extends Serializable {
}
