package lanvivan.common;

import java.io.Serializable;

/**
 * HIHsmManualPlanProgress2_IN のリモートインタフェース。
 */
public interface Robj_interface_HIHsmManualPlanProgress2_IN extends Serializable {
}
