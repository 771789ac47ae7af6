/*
 * Builds the request body for the per-tier frequency distribution of a single pool: a zero unit
 * count, a pool count, then the pool id followed by two reserved bytes.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionEachLaneSx_IN;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionEachLane_IN;
import lanvivan.common.Robj_interface_PbTSMFrequencyDistributionPool2;

public class POOLgetPbTSMFrequencyDistributionEachLane_IN extends SanRmiInputInterface 
	implements Robj_interface_POOLgetPbTSMFrequencyDistributionEachLane_IN, Robj_interface_POOLgetPbTSMFrequencyDistributionEachLaneSx_IN{

	protected Robj_interface_PbTSMFrequencyDistributionPool2[] poolList;

	protected void toByte(){
		// Fixed at one, so only poolList[0] is written, and setPoolInfo must have been called with
		// at least one entry before toByte runs.
		int poolCount = 1;
		setINT  (0x0);              // NumUnit
		setINT  (poolCount);          // NumberOfPoolId (in array)

		// write each pool entry
		for ( int i = 0; i < poolCount; i++) {
			setUSHORT( poolList[i].getSPoolId() );      // PoolId
			skip (2);                              // Reserved1
		}
	}

	public void setPoolInfo(Robj_interface_PbTSMFrequencyDistributionPool2[] inValue) {poolList = inValue;}
}
