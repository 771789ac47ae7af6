/*
 * Parses the external volume ownership response. toObject reads a count, then for each volume its
 * FB4 and PG numbers, LDEV ID and user and current MP blade IDs, and stores each as an
 * EXDExternalVolumeOwnership. Both getters return the same entries, typed either for local use or
 * for the remote interface.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDExternalVolumeOwnership;
import lanvivan.common.Robj_interface_EXDgetExternalVolumeOwnership_OUT;

/**
 * 外部ボリュームの所有権の出力引数クラス
 */
public class EXDgetExternalVolumeOwnership_OUT extends SanRmiOutputInterface   implements Robj_interface_EXDgetExternalVolumeOwnership_OUT{
	/**
	 * 外部ﾎﾞﾘｭｰﾑの所有権のArrayList
	 */
	protected ArrayList mList = null;
	/**
	 * FEPから受信した情報をフィールドにセットする。
	 * @return なし
	 */
	protected void toObject()
	{
		int iCnt = getINTtoInt();
		this.mList= new ArrayList(iCnt);
		for(int iPtr = 0;iPtr < iCnt;iPtr++) {
			// FB4 and PG are zero-based on the wire and stored one-based, so a wire value of 0
			// becomes 1; EXDgetMappedExternalVolume_Fb4PgEx_IN subtracts one when sending.
			int iFB4 = getUSHORTtoInt()+1 ;
			int iPG = getUSHORTtoInt()+1 ;
			int iLdevId = getINTtoInt();
			byte byUserMPBladeId = getUCHARtoByte();
			byte bCurrentMPBladeID = getUCHARtoByte();
			EXDExternalVolumeOwnership obj = new EXDExternalVolumeOwnership();
			obj.iFB4 = iFB4;
			obj.iPG = iPG;
			obj.iId = iLdevId;
			obj.byUserMPBladeID = byUserMPBladeId;
			obj.byCurrentMPBladeID = bCurrentMPBladeID;
			this.mList.add(obj);
		}
	}

	/**
	 * {@link EXDExternalVolumeOwnership}の配列を返す。
	 * @return {@link EXDExternalVolumeOwnership}の配列
	 */
	public EXDExternalVolumeOwnership[] getDataList() {
		EXDExternalVolumeOwnership[] obj = null;
		// Returns an empty array rather than null when toObject has not run.
		if (this.mList != null) {
			obj = new EXDExternalVolumeOwnership[this.mList.size()];
			obj = (EXDExternalVolumeOwnership[]) this.mList.toArray(obj);
		} else {
			obj = new EXDExternalVolumeOwnership[0];
		}
		return obj;
	}

	public Robj_interface_EXDExternalVolumeOwnership[] getRobjDataList()
	{
		Robj_interface_EXDExternalVolumeOwnership[] obj = null;
		if(this.mList != null) {
			obj = new Robj_interface_EXDExternalVolumeOwnership[this.mList.size()];
			obj = (Robj_interface_EXDExternalVolumeOwnership[] )this.mList.toArray(obj);
		}else {
			obj = new Robj_interface_EXDExternalVolumeOwnership[0];
		}
		return obj;
	}
}
