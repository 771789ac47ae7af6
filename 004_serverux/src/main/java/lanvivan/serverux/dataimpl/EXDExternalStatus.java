package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 外部ボリュームのパス状態を集計するクラス<br>
 * Mainのパス状態をクライアントの状態値に変換し、集計した論理パスの状態から
 * 物理パス・ボリュームの代表状態を求める。
 */
@SuppressWarnings("serial")
public class EXDExternalStatus implements Serializable {
	/** 状態：未設定(パスなし) */
	public static final int STATUS_NONE = 0;
	/** 状態：正常 */
	public static final int STATUS_NORMAL = 1;
	/** 状態：一部異常 */
	public static final int STATUS_WARNING = 2;
	/** 状態：閉塞 */
	public static final int STATUS_BLOCKED = 3;

	/** 集計した正常パス数 */
	protected int mNormal;
	/** 集計した異常パス数 */
	protected int mAbnormal;

	/**
	 * 集計をクリアする
	 */
	public void clearStatus() {
		// Call this before each new count. Otherwise the counts keep adding up across calls.
		mNormal = 0;
		mAbnormal = 0;
	}

	/**
	 * Mainのパス状態(0:未設定, 1:正常, その他:異常)をクライアントの状態値に変換する
	 * @param mainStatus Mainのパス状態
	 * @return クライアントの状態値
	 */
	public int changeStatusMainToClient(int mainStatus) {
		// Values 0 and 1 pass through unchanged. Every other value, negative ones included, maps
		// to blocked and never to warning.
		if (mainStatus == STATUS_NONE || mainStatus == STATUS_NORMAL) {
			return mainStatus;
		}
		return STATUS_BLOCKED;
	}

	/**
	 * 論理パスの状態を集計する(未設定は数えない)
	 * @param status パスの状態
	 */
	public void setDetailStatus(int status) {
		// Unset paths are skipped, so they cannot turn an all-normal count into warning.
		if (status == STATUS_NORMAL) {
			mNormal++;
		} else if (status != STATUS_NONE) {
			mAbnormal++;
		}
	}

	/**
	 * 集計した論理パスから代表状態を求める
	 * @return 全て正常なら正常、全て異常なら閉塞、混在なら一部異常、集計なしは未設定
	 */
	public int getPrincipalStatus() {
		// For example, 2 normal and 1 abnormal give warning, and 0 normal and 3 abnormal give
		// blocked.
		if (mNormal == 0 && mAbnormal == 0) {
			return STATUS_NONE;
		}
		if (mAbnormal == 0) {
			return STATUS_NORMAL;
		}
		return (mNormal == 0) ? STATUS_BLOCKED : STATUS_WARNING;
	}

	/**
	 * ボリュームの代表状態を求める
	 * @param principalDeviceId 代表デバイスID
	 * @param volumeUsage Mainが返した使用率(未反転)
	 * @return 代表状態(代表デバイスID・使用率は判定に使わない)
	 */
	public int getPrincipalDeviceStatus(int principalDeviceId, byte volumeUsage) {
		return getPrincipalStatus();
	}
}
