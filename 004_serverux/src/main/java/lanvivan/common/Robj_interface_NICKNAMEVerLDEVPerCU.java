package lanvivan.common;

import java.io.Serializable;

/**
 * NICKNAMEVerLDEVPerCU のリモートインタフェース。
 */
public interface Robj_interface_NICKNAMEVerLDEVPerCU extends Serializable {
}
