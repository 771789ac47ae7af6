package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLIndex;
import lanvivan.common.Robj_interface_POOLgetPoolProgress_IN;

/**
 * Builds the pool progress request: a zero int, the pool count, then for each pool its id followed
 * by two padding bytes.
 */
public class POOLgetPoolProgress_IN extends SanRmiInputInterface implements Robj_interface_POOLgetPoolProgress_IN{
	/**
	 * Empty by default, so toByte writes a count of zero if setPoolInfo is never called; null
	 * makes it throw.
	 */
	protected	Robj_interface_POOLIndex[] poolIndex = new Robj_interface_POOLIndex[0];
	/**
	 * Pads each pool id out to a four-byte entry.
	 */
	protected final static int iSkipSize = 2;

	protected void toByte(){
		setINT( 0 ); // NTErrorCode
		int iNoOfPool =
		poolIndex.length;
    setINT( iNoOfPool );
    for( int i = 0; i<iNoOfPool; i++ ){
        setUSHORT( poolIndex[i].getSPoolId() );
        skip( iSkipSize );
    }
	}
	@Override
	public void setPoolInfo(Robj_interface_POOLIndex[] poolIndex) {
		this.poolIndex = poolIndex;
	}
}
