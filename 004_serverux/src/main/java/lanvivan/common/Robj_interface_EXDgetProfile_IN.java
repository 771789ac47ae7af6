package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetProfile_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDgetProfile_IN extends Serializable {
}
