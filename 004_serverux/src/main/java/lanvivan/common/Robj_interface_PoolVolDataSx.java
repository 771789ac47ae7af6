package lanvivan.common;

import java.io.Serializable;

/**
 * PoolVolData のリモートインタフェース。
 */
public interface Robj_interface_PoolVolDataSx extends Serializable {
}
