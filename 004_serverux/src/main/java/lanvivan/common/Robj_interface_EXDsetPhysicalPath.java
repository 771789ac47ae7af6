package lanvivan.common;

import java.io.Serializable;

/**
 * EXDsetPhysicalPath のリモートインタフェース。
 */
public interface Robj_interface_EXDsetPhysicalPath extends Serializable {
}
