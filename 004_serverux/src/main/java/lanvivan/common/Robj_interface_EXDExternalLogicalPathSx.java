package lanvivan.common;

import java.io.Serializable;

/**
 * EXDExternalLogicalPathUPEx のリモートインタフェース。
 */
public interface Robj_interface_EXDExternalLogicalPathSx extends Serializable {
}
