package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPoolVolInfo のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPoolVolInfo extends Serializable {
}
