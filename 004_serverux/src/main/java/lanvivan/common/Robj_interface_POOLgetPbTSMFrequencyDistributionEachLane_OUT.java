package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMFrequencyDistributionEachLane_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMFrequencyDistributionEachLane_OUT extends Serializable {
}
