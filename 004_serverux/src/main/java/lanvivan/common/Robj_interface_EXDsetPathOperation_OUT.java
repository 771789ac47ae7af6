package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetPathOperation_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDsetPathOperation_OUT extends Serializable {
}
