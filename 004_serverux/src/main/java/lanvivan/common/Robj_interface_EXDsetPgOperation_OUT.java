package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetPgOperation_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDsetPgOperation_OUT extends Serializable {
}
