package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetAllPoolInfoEx のリモートインタフェース。
 */
public interface Robj_interface_POOLgetAllPoolInfoSx extends Serializable {
}
