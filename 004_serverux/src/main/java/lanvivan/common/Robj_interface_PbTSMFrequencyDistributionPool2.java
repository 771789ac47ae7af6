/*
 * Read-only view reduced to the pool id alone.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * PbTSMFrequencyDistributionPool2 のリモートインタフェース。
 */
public interface Robj_interface_PbTSMFrequencyDistributionPool2 extends Serializable {
	short getSPoolId();
}
