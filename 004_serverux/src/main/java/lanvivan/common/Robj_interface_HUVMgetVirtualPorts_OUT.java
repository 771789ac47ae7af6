package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMgetVirtualPorts_OUT のリモートインタフェース。
 */
public interface Robj_interface_HUVMgetVirtualPorts_OUT extends Serializable {
}
