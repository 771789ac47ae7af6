package lanvivan.common;

import java.io.Serializable;

/**
 * LOGgetRelocationLog2_IN のリモートインタフェース。
 */
public interface Robj_interface_LOGgetRelocationLog2_IN extends Serializable {
}
