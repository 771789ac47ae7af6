package lanvivan.common;

import java.io.Serializable;

/**
 * POOLsetAOUVolData のリモートインタフェース。
 */
public interface Robj_interface_POOLsetAOUVolData extends Serializable {
}
