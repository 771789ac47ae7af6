package lanvivan.common;

import java.io.Serializable;

/**
 * NICKNAMEVer のリモートインタフェース。
 */
public interface Robj_interface_NICKNAMEVer extends Serializable {
}
