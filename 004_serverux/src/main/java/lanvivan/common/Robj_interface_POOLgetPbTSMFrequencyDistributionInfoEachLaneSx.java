package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMFrequencyDistributionInfoEachLane のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLaneSx extends Serializable {
}
