package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetTieringPolicy_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetTieringPolicy_OUT extends Serializable {
}
