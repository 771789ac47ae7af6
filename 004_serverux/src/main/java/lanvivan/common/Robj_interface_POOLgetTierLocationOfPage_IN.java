package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetTierLocationOfPage_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetTierLocationOfPage_IN extends Serializable {
}
