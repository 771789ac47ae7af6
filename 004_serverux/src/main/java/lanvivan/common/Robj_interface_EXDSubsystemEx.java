package lanvivan.common;

import java.io.Serializable;

/**
 * EXDSubsystemUP のリモートインタフェース。
 */
public interface Robj_interface_EXDSubsystemEx extends Serializable {
}
