package lanvivan.common;

import java.io.Serializable;

/**
 * GetTierInfo2 のリモートインタフェース。
 */
public interface Robj_interface_GetTierInfo2 extends Serializable {
}
