/*
 * Request buffer for the plan-progress query. Set the owner ID and the index array before toByte
 * runs. toByte then writes the owner ID as an unsigned short and an int count, followed by LDKC,
 * CU and LDEV for each index.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_HIHsmManualPlanProgress2_IN;
import lanvivan.common.Robj_interface_RJiLDEVIndex;

public class HIHsmManualPlanProgress2_IN
			extends SanRmiInputInterface
			implements Robj_interface_HIHsmManualPlanProgress2_IN
{
// Name      : (protected)toByte
// Overview  : オブジェクト配列のデータをバイト配列にする
	protected void toByte() {
		//---------------//
		// Argument Data //
		//---------------//
		setUSHORT( (short)mOwnerID ) ;
		int count = 0 ;
		// A null array is sent as a count of zero with no entries.
		if( mLDEVIndex != null ) {
			count = mLDEVIndex.length ;
		}
		setINT( count ) ;
		for( int i = 0; i < count; i++ ) {
			setUSHORT( mLDEVIndex[i].getSLDKC() ) ;
			// The byte casts keep only the low eight bits of CU and LDEV.
			setUCHAR( (byte)mLDEVIndex[i].getSCU() ) ;
			setUCHAR( (byte)mLDEVIndex[i].getSLDEV() ) ;
		}

	}
	protected int									mOwnerID ;
	protected Robj_interface_RJiLDEVIndex[]		mLDEVIndex ;

	/**
	 * Sets the ownerID.
	 * @param mOwnerID The mOwnerID to set
	 */
	public void setOwnerID(int mOwnerID) {
		this.mOwnerID = mOwnerID;
	}


	public void setSourceRJiLDEVIndex( Robj_interface_RJiLDEVIndex[] sourceLDEVIndex ){
		mLDEVIndex = sourceLDEVIndex ;
	}

}
