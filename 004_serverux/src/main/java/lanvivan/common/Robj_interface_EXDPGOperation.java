package lanvivan.common;

import java.io.Serializable;

/**
 * EXDPGOperation のリモートインタフェース。
 */
public interface Robj_interface_EXDPGOperation extends Serializable {
}
