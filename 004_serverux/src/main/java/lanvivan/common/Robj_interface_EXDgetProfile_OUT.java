package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetProfile_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDgetProfile_OUT extends Serializable {
}
