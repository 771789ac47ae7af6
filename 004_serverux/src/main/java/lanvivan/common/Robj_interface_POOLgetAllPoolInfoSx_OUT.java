package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetAllPoolInfoEx_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetAllPoolInfoSx_OUT extends Serializable {
}
