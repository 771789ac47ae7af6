/*
 * Builds the target port discovery request from initiator ports: setInitiatorPort boxes each port
 * number, and toByte writes the count and then one record per port in the order added.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

/**
 * Discovery Target Port獲得入力電文
 * 
 */
public class EXDgetDiscoveryTargetPort_IN extends SanRmiInputInterface {


	/** 入力引数の配列 */
	protected ArrayList					mPortList		= new ArrayList();


	/**
	 * 内部のフィールドをFEPへ送信する形式に変換する。
	 * 
	 * @return	なし
	 */
	protected void toByte()
	{
		int cnt = 0;

		cnt = mPortList.size();
		setINT(cnt);
		for (int i = 0; i < cnt; i++) {
			Short obj = (Short) mPortList.get(i);
			// Only the port is set; the zeros pad the record's other fields.
			setINT(0);
			setUSHORT(obj.shortValue());
			setUSHORT(0);
			setUCHAR(0);
		}
	}

	/**
	 * イニシエーターポートの情報を設定する。
	 * 
	 * @param	initiatorPort		イニシエータポート番号
	 * @return	なし
	 */
	public void setInitiatorPort(short initiatorPort)
	{
		mPortList.add(new Short(initiatorPort));
	}

}
