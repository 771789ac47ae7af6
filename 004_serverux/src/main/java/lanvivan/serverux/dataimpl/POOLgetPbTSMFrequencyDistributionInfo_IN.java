/*
 * Builds the frequency distribution request for a list of entries: a zero unit count, the entry
 * count, then for each entry its kind byte, three reserved bytes and four unsigned shorts for pool
 * id, LDKC, CU and LDEV.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx_IN;
import lanvivan.common.Robj_interface_PbTSMFrequencyDistributionPool;

public class POOLgetPbTSMFrequencyDistributionInfo_IN extends SanRmiInputInterface implements Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx_IN {

	/**
	 * Starts empty, so toByte writes a count of zero until setPoolInfo supplies entries; each
	 * entry then adds 1 + 3 + 4 * 2 = 12 bytes, so two entries add 24 bytes after the header.
	 */
	protected Robj_interface_PbTSMFrequencyDistributionPool[] PbTSMFrequencyDistributionPool = new Robj_interface_PbTSMFrequencyDistributionPool[0];

	protected void toByte(){
		int poolCount = PbTSMFrequencyDistributionPool.length;

		setINT  (0x0);              // NumUnit = 0
		setINT  (poolCount);          // NumberOfPoolId

		// write each pool entry
		for (int i = 0; i < poolCount; i++) {
			setUCHAR(PbTSMFrequencyDistributionPool[i].getByKind() );      // Kind
			skip (3);                                                 // reserved
			setUSHORT( PbTSMFrequencyDistributionPool[i].getSPoolId() );
			setUSHORT( PbTSMFrequencyDistributionPool[i].getSLDKC() );
			setUSHORT( PbTSMFrequencyDistributionPool[i].getSCU() );
			setUSHORT( PbTSMFrequencyDistributionPool[i].getSLDEV() );
		}
	}

	public void setPoolInfo(Robj_interface_PbTSMFrequencyDistributionPool[] inValue) {PbTSMFrequencyDistributionPool = inValue;}
}
