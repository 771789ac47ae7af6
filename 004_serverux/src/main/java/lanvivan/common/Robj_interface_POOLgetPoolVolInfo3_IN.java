package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPoolVolInfo2_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPoolVolInfo3_IN extends Serializable {
}
