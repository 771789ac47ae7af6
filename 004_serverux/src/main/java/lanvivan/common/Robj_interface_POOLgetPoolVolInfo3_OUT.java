package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPoolVolInfo2_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPoolVolInfo3_OUT extends Serializable {
}
