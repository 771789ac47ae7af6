package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMgetVirtualLDEVs_IN のリモートインタフェース。
 */
public interface Robj_interface_HUVMgetVirtualLDEVs_IN extends Serializable {
}
