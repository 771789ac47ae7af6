package lanvivan.common;

import java.io.Serializable;

/**
 * HUVMgetVirtualPorts_IN のリモートインタフェース。
 */
public interface Robj_interface_HUVMgetVirtualPorts_IN extends Serializable {
}
