package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMFrequencyDistributionInfo のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx extends Serializable {
}
