package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPageLane_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPageLane_IN extends Serializable {
}
