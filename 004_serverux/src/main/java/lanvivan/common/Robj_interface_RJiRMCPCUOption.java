package lanvivan.common;

import java.io.Serializable;

/**
 * RMCPCUOption のリモートインタフェース。
 */
public interface Robj_interface_RJiRMCPCUOption extends Serializable {
}
