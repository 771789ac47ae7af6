package lanvivan.common;

import java.io.Serializable;

/**
 * EXDVpg のリモートインタフェース。
 */
public interface Robj_interface_EXDVpg extends Serializable {
}
