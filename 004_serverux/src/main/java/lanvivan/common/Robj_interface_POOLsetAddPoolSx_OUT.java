package lanvivan.common;

import java.io.Serializable;

/**
 * POOLsetAddPool2_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLsetAddPoolSx_OUT extends Serializable {
}
