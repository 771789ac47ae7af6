package lanvivan.common;

import java.io.Serializable;

/**
 * GetTierInfo のリモートインタフェース。
 */
public interface Robj_interface_GetTierInfo extends Serializable {
}
