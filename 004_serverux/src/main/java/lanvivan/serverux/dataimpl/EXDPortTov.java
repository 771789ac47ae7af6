package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * EXDPortTovクラス<br>
 * ポートのTOV値
 */
@SuppressWarnings("serial")
public class EXDPortTov implements Serializable {
	/** ポートID */
	protected int mPortId;
	/** TOV値 */
	protected int[] mTov;

	/**
	 * コンストラクタ<br>
	 * @param portId ポートID
	 * @param tov0 ポートTOV1値
	 * @param tov1 ポートTOV2値
	 * @param tov2 ポートTOV3値
	 */
	public EXDPortTov(int portId, int tov0, int tov1, int tov2) {
		mPortId = portId;
		// There are always exactly three values, with index 0 holding the first TOV. A new array
		// is built on each construction.
		mTov = new int[] { tov0, tov1, tov2 };
	}
}
