package lanvivan.common;

import java.io.Serializable;

/**
 * TierInfoPerPbTSMMonitor のリモートインタフェース。
 */
public interface Robj_interface_TierInfoPerPbTSMMonitorSx extends Serializable {
}
