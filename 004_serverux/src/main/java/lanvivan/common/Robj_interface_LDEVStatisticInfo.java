package lanvivan.common;

import java.io.Serializable;

/**
 * LDEVStatisticInfo のリモートインタフェース。
 */
public interface Robj_interface_LDEVStatisticInfo extends Serializable {
}
