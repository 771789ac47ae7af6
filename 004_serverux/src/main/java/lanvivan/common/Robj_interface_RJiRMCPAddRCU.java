package lanvivan.common;

import java.io.Serializable;

/**
 * RMCPAddRCU のリモートインタフェース。
 */
public interface Robj_interface_RJiRMCPAddRCU extends Serializable {
}
