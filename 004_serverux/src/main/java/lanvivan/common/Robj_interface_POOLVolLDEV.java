package lanvivan.common;

import java.io.Serializable;

/**
 * POOLVolLDEV, POOLVolLDEV2, POOLVolLDEVEx のリモートインタフェース。
 */
public interface Robj_interface_POOLVolLDEV extends Serializable {
}
