package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetPgOperation_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDsetPgOperation_IN extends Serializable {
}
