package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPagesEachPolicy_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPagesEachPolicy_IN extends Serializable {
}
