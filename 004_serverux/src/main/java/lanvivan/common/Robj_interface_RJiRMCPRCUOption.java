package lanvivan.common;

import java.io.Serializable;

/**
 * RMCPRCUOption のリモートインタフェース。
 */
public interface Robj_interface_RJiRMCPRCUOption extends Serializable {
}
