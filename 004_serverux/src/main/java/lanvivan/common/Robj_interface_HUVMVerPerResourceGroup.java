package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMVerPerResourceGroup のリモートインタフェース。
 */
public interface Robj_interface_HUVMVerPerResourceGroup extends Serializable {
}
