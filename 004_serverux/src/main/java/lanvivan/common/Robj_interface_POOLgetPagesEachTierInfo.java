package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPagesEachTierInfo のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPagesEachTierInfo extends Serializable {
}
