package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMvboxIndex のリモートインタフェース。
 */
public interface Robj_interface_HUVMvboxIndex extends Serializable {
}
