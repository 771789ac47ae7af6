package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPagesEachPolicy_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPagesEachPolicy_OUT extends Serializable {
}
