package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPoolVolInfo2_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPoolVolInfoSx_IN extends Serializable {
}
