package lanvivan.common;

import java.io.Serializable;

/**
 * RMCP1PathtoRCU のリモートインタフェース。
 */
public interface Robj_interface_RJiRMCP1PathtoRCU extends Serializable {
}
