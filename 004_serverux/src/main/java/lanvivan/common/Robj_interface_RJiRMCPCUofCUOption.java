package lanvivan.common;

import java.io.Serializable;

/**
 * RMCPCUofCUOption のリモートインタフェース。
 */
public interface Robj_interface_RJiRMCPCUofCUOption extends Serializable {
}
