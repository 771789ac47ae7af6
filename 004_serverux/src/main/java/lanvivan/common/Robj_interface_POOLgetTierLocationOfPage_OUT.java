package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetTierLocationOfPage_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetTierLocationOfPage_OUT extends Serializable {
}
