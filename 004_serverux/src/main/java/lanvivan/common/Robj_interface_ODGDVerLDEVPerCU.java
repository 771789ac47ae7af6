package lanvivan.common;

import java.io.Serializable;

/**
 * ODGDVerLDEVPerCU のリモートインタフェース。
 */
public interface Robj_interface_ODGDVerLDEVPerCU extends Serializable {
}
