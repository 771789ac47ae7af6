/*
 * Holds volume ownership data in public fields on top of the inherited index type and exposes the
 * group number and the assigned and current CMPK unit numbers through getters.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDExternalVolumeOwnership;
import lanvivan.serversx.data.RJiPGIndex;

/**
 * EXDExternalVolumeOwnership.java<br>
 * 概要：
 * ボリューム担当情報を格納
 */
public class EXDExternalVolumeOwnership
extends RJiPGIndex
implements Robj_interface_EXDExternalVolumeOwnership {

	/**
	 * 外部ＧＰＧ番号<br>
	 */
	public int	iId;

	/**
	 * 担当ＣＭＰＫのユニット番号<br>
	 */
	public byte	byUserMPBladeID;
	/**
	 * 現在担当ＣＭＰＫのユニット番号<br>
	 */
	public byte	byCurrentMPBladeID;

	/**
	 * 外部ＧＰＧ番号　を提供するメソッド<br>
	 */
	public int
	getId(){
		return iId;
	}

	/**
	 * 担当ＣＭＰＫのユニット番号　を提供するメソッド<br>
	 */
	public byte
	getByUserMPBladeID(){
		return byUserMPBladeID;
	}

	/**
	 * 現在担当ＣＭＰＫのユニット番号　を提供するメソッド<br>
	 */
	public byte
	getCurrentMPBladeID(){
		// Returns the current unit, which may differ from the assigned one read by
		// getByUserMPBladeID.
		return byCurrentMPBladeID;
	}

}
