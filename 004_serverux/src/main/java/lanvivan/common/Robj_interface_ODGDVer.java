package lanvivan.common;

import java.io.Serializable;

/**
 * ODGDVer のリモートインタフェース。
 */
public interface Robj_interface_ODGDVer extends Serializable {
}
