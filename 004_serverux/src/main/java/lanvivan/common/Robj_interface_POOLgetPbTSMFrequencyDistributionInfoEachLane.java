package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMFrequencyDistributionInfoEachLane のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLane extends Serializable {
}
