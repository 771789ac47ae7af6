package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetPathOperation_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDsetPathOperation_IN extends Serializable {
}
