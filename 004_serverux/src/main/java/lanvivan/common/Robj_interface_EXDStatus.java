package lanvivan.common;

import java.io.Serializable;

/**
 * EXDStatus のリモートインタフェース。
 */
public interface Robj_interface_EXDStatus extends Serializable {
}
