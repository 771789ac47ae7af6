package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDLogicalPathStatus;

/**
 * EXDLogicalPathStatusクラス<br>
 * 論理パスのステータス
 */
@SuppressWarnings("serial")
public class EXDLogicalPathStatus implements Serializable, Robj_interface_EXDLogicalPathStatus {
	/** ステータス(クライアント値) */
	protected int mStatus;
	/** LUN */
	protected int mLun;

	/**
	 * コンストラクタ<br>
	 * @param status ステータス
	 */
	public EXDLogicalPathStatus(int status) {
		// When no LUN is given, 0 is stored. EXDExternalDeviceEx uses -1 for no LUN instead.
		this(status, 0);
	}

	/**
	 * コンストラクタ<br>
	 * @param status ステータス
	 * @param lun LUN
	 */
	public EXDLogicalPathStatus(int status, int lun) {
		mStatus = status;
		mLun = lun;
	}
}
