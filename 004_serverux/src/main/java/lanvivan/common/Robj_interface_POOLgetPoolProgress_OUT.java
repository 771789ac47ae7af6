package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPoolProgress_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPoolProgress_OUT extends Serializable {
}
