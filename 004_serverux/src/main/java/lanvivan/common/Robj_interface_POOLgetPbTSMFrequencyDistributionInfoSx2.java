package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMFrequencyDistributionInfo2 のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx2 extends Serializable {
}
