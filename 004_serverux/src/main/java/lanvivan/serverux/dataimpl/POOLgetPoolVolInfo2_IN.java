/*
 * Builds the pool volume info request: a zero int, the pool count, then each pool id widened to a
 * full int rather than the unsigned short used by the other pool requests.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLIndex;
import lanvivan.common.Robj_interface_POOLgetPoolVolInfo3_IN;
import lanvivan.common.Robj_interface_POOLgetPoolVolInfoSx_IN;

/**
 * LDEV
 *
 */

/**
 * POOLgetPoolVolInfo2_IN
 *
 */
public class POOLgetPoolVolInfo2_IN extends SanRmiInputInterface
		implements Robj_interface_POOLgetPoolVolInfo3_IN,
		Robj_interface_POOLgetPoolVolInfoSx_IN
{

	/**
	 * Has no default, so the no-argument constructor leaves it null and toByte throws unless
	 * setParam or setPoolInfo runs first.
	 */
	protected Robj_interface_POOLIndex[] PoolIndex;

	public POOLgetPoolVolInfo2_IN(Robj_interface_POOLIndex[] idx){
	  PoolIndex = idx;
	}
	public POOLgetPoolVolInfo2_IN(){}

	protected void toByte(){
		int isize = PoolIndex.length;
		setINT(0);
		setINT(isize);
		for(int i = 0; i < isize; i++){
			setINT(PoolIndex[i].getSPoolId());
		}
	}

	/**
	 * setParam and setPoolInfo write the same field, so the later call wins.
	 */
	public void setParam(Robj_interface_POOLIndex[] poolIndex) {
		PoolIndex = poolIndex;
	}
	public Robj_interface_POOLIndex[] getParam() {
		return PoolIndex;
	}
	public void setPoolInfo(Robj_interface_POOLIndex[] idx) {
		PoolIndex = idx;
	}

}
