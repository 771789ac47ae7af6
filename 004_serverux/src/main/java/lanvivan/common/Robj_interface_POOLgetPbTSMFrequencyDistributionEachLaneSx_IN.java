package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMFrequencyDistributionEachLane_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMFrequencyDistributionEachLaneSx_IN extends Serializable {
}
