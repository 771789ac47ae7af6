/*
 * Builds a device discovery request: setPhysicalPath queues one initiator port and WWN per path,
 * and toByte writes the count, then one fixed-size record per path in the order added.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

import lanvivan.serverux.data.StringControl;

/**
 * Discovery Device獲得入力電文
 * 
 */
public class EXDgetDiscoveryDevice_IN extends SanRmiInputInterface {

	/**
	 * 物理パス構造
	 */
	class PhysicalPath implements Serializable {
		/** イニシエーターポートＩＤ */
		short					sInitiatorPortID;

		/** ＷＷＮ */
		String				Wwn;
	}

	/** 入力引数の物理パスリスト */
	protected ArrayList					mPhysicalPathList		= new ArrayList();


	/**
	 * 内部のフィールドをFEPへ送信する形式に変換する。
	 */
	protected void toByte()
	{
		int cnt = 0;

		cnt = mPhysicalPathList.size();
		setINT(cnt);
		for (int i = 0; i < cnt; i++) {
			final PhysicalPath obj = (PhysicalPath) mPhysicalPathList.get(i);
			// The zero fields keep every record the same size, and the order of these calls fixes
			// the record layout.
			setINT(0);
			setUSHORT(obj.sInitiatorPortID);
			setUSHORT(0);
			setUCHAR(0);
			setUSHORT(0);
			// WWN
			byte[] bytWwn = StringControl.getWWNFromLine(obj.Wwn);
			// Sends exactly eight WWN bytes: a six-byte result gets two zero bytes, and bytes past
			// the eighth are dropped.
			for (int j = 0; j < 8; j++) {
				if (j < bytWwn.length) {
					setUCHAR(bytWwn[j]);
				} else {
					setUCHAR((byte)0);
				}
			}
			setByteArray("", 33);
			setINT(0);
			setUCHAR(0);
		}
	}

	/**
	 * 物理パスの情報を設定する。
	 * 
	 * @param	initiatorPort		イニシエーターポート番号
	 * @param wwn				ＷＷＮ
	 * @return	なし
	 */
	public void setPhysicalPath(short initiatorPort, String wwn){
		PhysicalPath obj = new PhysicalPath();
		
		obj.sInitiatorPortID = initiatorPort;
		obj.Wwn = wwn;
		
		mPhysicalPathList.add(obj);
	}

}
