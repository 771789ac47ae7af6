package lanvivan.common;

import java.io.Serializable;

/**
 * POOLAOUVolume のリモートインタフェース。
 */
public interface Robj_interface_POOLAOUVolume extends Serializable {
}
