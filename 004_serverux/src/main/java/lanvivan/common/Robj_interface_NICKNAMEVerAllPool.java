package lanvivan.common;

import java.io.Serializable;

/**
 * NICKNAMEVerAllPool のリモートインタフェース。
 */
public interface Robj_interface_NICKNAMEVerAllPool extends Serializable {
}
