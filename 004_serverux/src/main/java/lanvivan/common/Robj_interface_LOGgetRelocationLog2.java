package lanvivan.common;

import java.io.Serializable;

/**
 * LOGgetRelocationLog2 のリモートインタフェース。
 */
public interface Robj_interface_LOGgetRelocationLog2 extends Serializable {
}
