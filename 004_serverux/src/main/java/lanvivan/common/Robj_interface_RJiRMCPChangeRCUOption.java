package lanvivan.common;

import java.io.Serializable;

/**
 * RMCPChangeRCUOption のリモートインタフェース。
 */
public interface Robj_interface_RJiRMCPChangeRCUOption extends Serializable {
}
