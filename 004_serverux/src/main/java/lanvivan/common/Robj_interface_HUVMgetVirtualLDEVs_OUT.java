package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMgetVirtualLDEVs_OUT のリモートインタフェース。
 */
public interface Robj_interface_HUVMgetVirtualLDEVs_OUT extends Serializable {
}
