package lanvivan.common;

import java.io.Serializable;

/**
 * HIHsmManualPlanProgress2_OUT のリモートインタフェース。
 */
public interface Robj_interface_HIHsmManualPlanProgress2_OUT extends Serializable {
}
