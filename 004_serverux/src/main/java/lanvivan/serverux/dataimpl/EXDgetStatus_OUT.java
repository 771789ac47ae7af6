/*
 * Decodes the status reply into one EXDStatus per logical device. For each device it combines
 * eight logical-path states into a volume status through a shared EXDExternalStatus aggregator.
 * toObject fills mStatusList, and getStatus and getRobjStatus expose it as an array that stays
 * empty until toObject has run.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDStatus;
import lanvivan.common.Robj_interface_EXDgetStatus_OUT;

/**
 * ステータスを取得する情報取得I／F（外部ボリューム）の返送データ。
 */
@SuppressWarnings("serial")
public class EXDgetStatus_OUT extends SanRmiOutputInterface implements Serializable, Robj_interface_EXDgetStatus_OUT {
	
	/**
	 * Mainが返送するバイトデータをSRP経由で<br>このサーバに返送するデータに変換する。<br>
	 * 変換されたデータは、このオブジェクトの<br>以下のフィールドに設定される。
	 * {@link #mStatusList}
	 */
	protected void toObject() {
		int numOfStatus = getINTtoInt();
		
		mStatusList = new ArrayList(numOfStatus);
		
		EXDExternalStatus pathCheck = new EXDExternalStatus();
		int iLogicalStatus_tmp;
		for (int i = 0; i < numOfStatus; i++) {
			int ldevNumber = getINTtoInt();
			int principalDeviceId = getINTtoInt();
			byte volumeUsage = getUCHARtoByte();
			// Masked with 0xFF so the bitmap byte is treated as an unsigned value from 0 to 255.
			int pathBitmap = 0xFF & getUCHARtoByte();
			
			// Clearing is required because one aggregator is shared by all records; without it,
			// the previous volume's path states would feed into this volume's status.
			pathCheck.clearStatus();
			EXDLogicalPathStatus pathStatus[] = new EXDLogicalPathStatus[PATHSIZE];
			for (int j = 0; j < PATHSIZE; j++) {
				iLogicalStatus_tmp = pathCheck.changeStatusMainToClient(getUCHARtoInt());
				pathStatus[j] = new EXDLogicalPathStatus(iLogicalStatus_tmp);
			
				// ビットマップで対象となっている論理パスの状態だけを集計する
				if ((pathBitmap & (PATH_BMP_MASK >>> j)) != 0) {
					pathCheck.setDetailStatus(iLogicalStatus_tmp);
				}
			}
			
			iLogicalStatus_tmp = pathCheck.getPrincipalDeviceStatus(principalDeviceId,
																																														volumeUsage);
			
			// The usage byte goes to getPrincipalDeviceStatus first and only then is replaced by
			// 100 minus itself, e.g. 30 becomes 70; zero is left unchanged.
			if (volumeUsage != 0) {
				volumeUsage = (byte)(100 - volumeUsage);
			}
			
			EXDStatus status = new EXDStatus(ldevNumber, 
					new EXDVolumeStatus(iLogicalStatus_tmp, volumeUsage),
					pathStatus);
			
			mStatusList.add(status);
		}
	}
	
	/**
	 * 対象としたボリュームのステータス情報のリスト。
	 */
	protected ArrayList mStatusList = null;
	

	/**
	 * 論理パスのビットマップの先頭ビットのマスク。
	 */
	private static final int PATH_BMP_MASK = 0x80;
	/**
	 * 論理パスの本数。
	 */
	private static final int PATHSIZE = 8;
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetStatus_OUT#getRobjStatus()
	 */
	public Robj_interface_EXDStatus[] getRobjStatus() {
		return getStatus();
	}
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetStatus_OUT#getStatus()
	 */
	public EXDStatus[] getStatus() {
		EXDStatus[] statusList = null;
		
		if (mStatusList != null) {
			statusList = new EXDStatus[mStatusList.size()];		
			statusList = (EXDStatus[])(mStatusList.toArray(statusList));
		}
		else {
			statusList = new EXDStatus[0];
		}
		
		return statusList;
	}
}
