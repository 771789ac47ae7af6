package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMFrequencyDistributionInfo_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx_IN extends Serializable {
}
