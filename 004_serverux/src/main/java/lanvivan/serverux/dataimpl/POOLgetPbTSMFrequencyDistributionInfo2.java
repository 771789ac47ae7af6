/*
 * Holds one pool's frequency distribution results: the pool id and one entry per tier, as filled
 * in by POOLgetPbTSMFrequencyDistributionEachLane_OUT.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfo2;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLane;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLaneSx;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx2;

public class POOLgetPbTSMFrequencyDistributionInfo2 implements Robj_interface_POOLgetPbTSMFrequencyDistributionInfo2, Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx2, Serializable{
	public short sPoolId;
	public POOLgetPbTSMFrequencyDistributionInfoEachLane[] freqDistInfo;

	/**
	 * Both getters return the same freqDistInfo array, typed under the plain and the Sx interface,
	 * both of which each element implements.
	 */
	public Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLane[] getPbTSMFrequencyDistributionInfo() { return freqDistInfo; }
	public Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLaneSx[] getPbTSMFrequencyDistributionInfoSx() { return freqDistInfo; }
	public short getSPoolId() { return sPoolId; }
}
