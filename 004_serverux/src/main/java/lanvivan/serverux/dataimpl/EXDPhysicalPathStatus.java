package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * EXDPhysicalPathStatusクラス<br>
 * 物理パスのステータス
 */
@SuppressWarnings("serial")
public class EXDPhysicalPathStatus implements Serializable {
	/** ステータス(クライアント値) */
	protected int mStatus;

	/**
	 * コンストラクタ<br>
	 * @param status ステータス
	 */
	public EXDPhysicalPathStatus(int status) {
		// The value is stored unchecked. According to the field comment, it is a client status
		// value.
		mStatus = status;
	}
}
