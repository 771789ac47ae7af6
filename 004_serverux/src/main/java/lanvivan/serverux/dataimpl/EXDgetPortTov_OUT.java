/*
 * Decodes the port TOV reply into a list of EXDPortTov entries and hands it out as an array.
 * toObject must run first; until then getAllPortTov returns a zero-length array.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

/**
 * ポートTOV情報取得I／F（外部ボリューム）の返送データクラス。
 */

public class EXDgetPortTov_OUT extends SanRmiOutputInterface {
	
	/**
	 *  {@link #toObject()}メソッドで設定する内部データ。
	 */
	protected ArrayList mPortTovList = null;
	
	/**
	 * Mainが返送するバイトデータをSRP経由で返すデータに変換する。
	 * 変換結果は{@link #mPortTovList}に設定される。
	 */
	protected void toObject() {
		// A 32-bit count comes before the entries. Each entry is four unsigned 16-bit fields, read
		// in this order: port id, then three TOV values.
		int numOfPort = getINTtoInt();
		mPortTovList = new ArrayList(numOfPort);
		for (int i = 0; i < numOfPort; i++) {
			int portId = getUSHORTtoInt();
			int tov0 = getUSHORTtoInt();
			int tov1 = getUSHORTtoInt();
			int tov2 = getUSHORTtoInt();
			mPortTovList.add(new EXDPortTov(portId, tov0, tov1, tov2));
		}
	}
	
	/**
	 * 全てのTOV値を得る。
	 * @return 全ての ポートTOV値の配列を得る：｛ ポートTOV1値，ポートTOV2値，… ｝
	 * @see lanvivan.serverux.dataimpl.EXDPortTov
	 */
	public EXDPortTov[] getAllPortTov() {
		EXDPortTov[] allTov = null;
		if (mPortTovList != null) {
			allTov = new EXDPortTov[mPortTovList.size()];			 
			allTov = (EXDPortTov[])(mPortTovList.toArray(allTov));
		}
		else {
			allTov = new EXDPortTov[0];
		}
		return allTov;
	}
}
