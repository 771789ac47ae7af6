package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPageLane_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPageLane_OUT extends Serializable {
}
