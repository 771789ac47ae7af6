package lanvivan.common;

import java.io.Serializable;

/**
 * LOGgetRelocationLog2_OUT のリモートインタフェース。
 */
public interface Robj_interface_LOGgetRelocationLog2_OUT extends Serializable {
}
