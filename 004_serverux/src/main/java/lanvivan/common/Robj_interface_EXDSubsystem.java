package lanvivan.common;

import java.io.Serializable;

/**
 * EXDSubsystemUP のリモートインタフェース。
 */
public interface Robj_interface_EXDSubsystem extends Serializable {
}
