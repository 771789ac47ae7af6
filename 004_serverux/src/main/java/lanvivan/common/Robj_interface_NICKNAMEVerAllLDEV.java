package lanvivan.common;

import java.io.Serializable;

/**
 * NICKNAMEVerAllLDEV のリモートインタフェース。
 */
public interface Robj_interface_NICKNAMEVerAllLDEV extends Serializable {
}
