package lanvivan.common;

import java.io.Serializable;

/**
 * EXDExternalLogicalPathUP のリモートインタフェース。
 */
public interface Robj_interface_EXDExternalLogicalPath extends Serializable {
}
