package lanvivan.common;

import java.io.Serializable;

/**
 * POOLsetAddPool2_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLsetAddPoolSx_IN extends Serializable {
}
