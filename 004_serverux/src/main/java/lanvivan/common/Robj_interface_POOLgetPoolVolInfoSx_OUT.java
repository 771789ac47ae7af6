package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPoolVolInfo2_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPoolVolInfoSx_OUT extends Serializable {
}
