package lanvivan.common;

import java.io.Serializable;

/**
 * RMCPSystemofCUOption のリモートインタフェース。
 */
public interface Robj_interface_RJiRMCPSystemofCUOption extends Serializable {
}
