/*
 * Builds the monitor operation info request: toByte writes a zero int, the pool count, then each
 * pool id as an unsigned short, in that order.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLIndex;
import lanvivan.common.Robj_interface_POOLgetPbTSMMonitorOperationInfoSx_IN;

/**
 * POOLgetPbTSMMonitorOperationInfo_IN
 *
 */
public class POOLgetPbTSMMonitorOperationInfo_IN extends SanRmiInputInterface
	implements Robj_interface_POOLgetPbTSMMonitorOperationInfoSx_IN
{
	/**
	 * Starts empty, so toByte writes a count of zero if setPoolInfo is never called; passing null
	 * instead makes toByte throw.
	 */
	protected Robj_interface_POOLIndex[] PoolIndex = new Robj_interface_POOLIndex[0];

	protected void toByte(){
		setINT( 0 ); // NTErrorCode
		int iNoOfPool =
		PoolIndex.length;
        setINT( iNoOfPool );
        for( int i = 0; i<iNoOfPool; i++ ){
	        setUSHORT( PoolIndex[i].getSPoolId() );
	    }
	}
	@Override
	public void setPoolInfo(Robj_interface_POOLIndex[] indexs) {
		PoolIndex = indexs;
	}
}
