/*
 * Parses the pool volume info reply into POOLgetPoolVolInfo records with POOLVolLDEV2 entries. A
 * skipped int and the pool count come first. Each pool then gives its id and LDEV count as ints,
 * followed by that many fixed-layout LDEV entries, so the read order here must match the sender's
 * layout exactly.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetPoolVolInfo;
import lanvivan.common.Robj_interface_POOLgetPoolVolInfo3_OUT;
import lanvivan.common.Robj_interface_POOLgetPoolVolInfoSx;
import lanvivan.common.Robj_interface_POOLgetPoolVolInfoSx_OUT;

public class POOLgetPoolVolInfo2_OUT extends SanRmiOutputInterface
           implements Robj_interface_POOLgetPoolVolInfo3_OUT,
                Robj_interface_POOLgetPoolVolInfoSx_OUT
{
	public POOLgetPoolVolInfo[] DataObject;

	protected void toObject(){
		int 	iNumInfo = 0;
		int 	ilNumInfo2 = 0;

		//getPoolVolInfoNtError
		getINTtoInt();
		//コンテナ配列の要素数を保持
		iNumInfo = getINTtoInt();
		/*配列設定*/
		DataObject = new POOLgetPoolVolInfo[iNumInfo];
		// A negative pool count has already made the allocation above throw.
		for(int i=0; i<iNumInfo; i++){
			DataObject[i] = new POOLgetPoolVolInfo();
			//POOLvol
			DataObject[i].sPoolId = (short)getINTtoInt();
			//LDEVの合計数
			ilNumInfo2 = getINTtoInt();
			// A negative LDEV count makes this allocation throw NegativeArraySizeException.
			POOLVolLDEV2[] objLDEV = new POOLVolLDEV2[ilNumInfo2];
			//LDEV毎
			for(int j=0; j<ilNumInfo2; j++){
				objLDEV[j] = new POOLVolLDEV2();
				// POOLVolLDEV2
				objLDEV[j].sLDKC = (short)getUSHORTtoInt();
				objLDEV[j].sCU = (short)getUSHORTtoInt();
				objLDEV[j].sLDEV = (short)getUSHORTtoInt();

				// POOL_VOL_ATTR_EXT_BLETSPESIFIC
				objLDEV[j].sExtLDEVAttribute = (short)getUSHORTtoInt();

				// POOL_VOL_STAT
				objLDEV[j].lLDEVStatus       = getULONGtoLong();

				// POOL_VOL_CTRL_ATTR
				objLDEV[j].lLDEVControlFlag  = getULONGtoLong();

				// POOL_VOL_PAGES_BLETSPESIFIC
				objLDEV[j].lPoolVolPages = getULONGtoLong() ;

				//POOL_VOLINFO_BLETS_ATTRIBUTES
				int lVoidData4th = getUCHARtoShort();
				// The tier is read from a single byte, so it lies between 0 and 255.
				objLDEV[j].sBelongTier = (short)lVoidData4th;
				// Pads the one-byte tier out to four bytes so that the next LDEV entry starts
				// aligned.
				skip(3);
			}					// end for
				// Both fields point to the same array, so a change through either view is seen by
				// the other.
				DataObject[i].objPoolVolLDEV = objLDEV;
				DataObject[i].objPoolVolLDEVSx
							= objLDEV;
		}					// end for
	}
	public Robj_interface_POOLgetPoolVolInfo[] getDataObject(){
		return DataObject;
	}

	/**
	 * Returns the same array as getDataObject, typed for the Sx interface.
	 */
	public Robj_interface_POOLgetPoolVolInfoSx[] getDataObjectSx(){
		return DataObject;
	}
}
