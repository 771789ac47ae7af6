package lanvivan.common;

import java.io.Serializable;

/**
 * HIHsmManualPlanProgress2 のリモートインタフェース。
 */
public interface Robj_interface_HIHsmManualPlanProgress2 extends Serializable {
}
