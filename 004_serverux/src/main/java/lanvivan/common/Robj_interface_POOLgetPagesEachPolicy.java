package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPagesEachPolicy のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPagesEachPolicy extends Serializable {
}
