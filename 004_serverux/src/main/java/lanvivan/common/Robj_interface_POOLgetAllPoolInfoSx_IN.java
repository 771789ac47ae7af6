package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetAllPoolInfoEx_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetAllPoolInfoSx_IN extends Serializable {
}
