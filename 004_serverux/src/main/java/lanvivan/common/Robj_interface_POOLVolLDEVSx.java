package lanvivan.common;

import java.io.Serializable;

/**
 * POOLVolLDEV2 のリモートインタフェース。
 */
public interface Robj_interface_POOLVolLDEVSx extends Serializable {
}
