package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetTIPVolProgress_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetTIPVolProgress_OUT extends Serializable {
}
