package lanvivan.common;

import java.io.Serializable;

/**
 * ODGDVerAllLDEV のリモートインタフェース。
 */
public interface Robj_interface_ODGDVerAllLDEV extends Serializable {
}
