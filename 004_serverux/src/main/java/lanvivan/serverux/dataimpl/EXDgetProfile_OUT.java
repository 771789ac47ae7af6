/*
 * Decodes the external-volume profile reply into EXDProfile objects held in mProfileList. It
 * exposes them as arrays of either the concrete type or the remote interface type. toObject fills
 * the list, and both getters read it, returning a zero-length array while it is still null. Each
 * record is read field by field in a fixed order, so the reads must keep the reply's layout.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDProfile;
import lanvivan.common.Robj_interface_EXDgetProfile_OUT;

/**
 * プロファイル情報取得I／F（外部ボリューム）
 * の返送データ。
 */
public class EXDgetProfile_OUT extends SanRmiOutputInterface implements Robj_interface_EXDgetProfile_OUT {
	
	/**
	 * Mainが返送するバイトデータをSRP経由でこのサーバに<br>返すデータに変換する。
	 * 変換されたデータは、このオブジェクトの以下の<br>フィールドに設定される。
	 * {@link #mProfileList}
	 */
	protected void toObject() {
		int numOfProfile = getINTtoInt();
		
		mProfileList = new ArrayList(numOfProfile);
		
		for (int i = 0; i < numOfProfile; i++) {
			int profileId = getUSHORTtoInt();
			// Name and code each occupy a fixed 17-byte field.
			String profileName = getByteArraytoString(17);
			String code = getByteArraytoString(17);
			byte color = getUCHARtoByte();
			int status = getINTtoInt();
			
			// bit6が立っていれば有効とする
			boolean activeTierCache = false;
			// Only bit 6 of the status word is kept; e.g. status 0x41 sets activeTierCache, while
			// 0x3F does not.
			if((status & 0x00000040) != 0) {
				activeTierCache = true;
			}
			
			// The four slot bytes follow the status word and must be read in this order to stay
			// aligned with the record.
			byte inverseInvalidSlot = getUCHARtoByte();
			byte inverseValidSlot = getUCHARtoByte();
			byte lowCacheValidSlot = getUCHARtoByte();
			byte lowCacheInvalidSlot =  getUCHARtoByte();
			
			EXDProfile profile =  new EXDProfile(profileId, profileName, code, color, 
																			activeTierCache,inverseInvalidSlot, inverseValidSlot, lowCacheValidSlot, lowCacheInvalidSlot);	
			mProfileList.add(profile);
		}	
		
	}

	/**
	 * 外部ボリュームの全てのプロファイル情報
	 */
	protected ArrayList mProfileList;
	
	/**
	 * プロファイルリストを提供する。
	 * @return 全てのプロファイルを配列で返す。<br>
	 *         配列の中身は、各プロファイル（{@link lanvivan.serverux.dataimpl.EXDProfile}）である。<br>
	 *         このオブジェクトが内部にプロファイルリストを保持していない<br>
	 *         ときは、長さ $0$の配列を返す。
	 *         @see lanvivan.serverux.dataimpl.EXDProfile
	 */
	public EXDProfile[] getAllProfile() {
		EXDProfile[] allProfile = null;
		
		if (mProfileList != null) {
			allProfile = new EXDProfile[mProfileList.size()];	
			allProfile = (EXDProfile[])(mProfileList.toArray(allProfile));
		}
		else {
			allProfile = new EXDProfile[0];
		}
		return allProfile;
	}
	
	/**
	 * プロファイル リストを提供する。
	 * @return 全てのプロファイルを配列で返す。<br>
	 *         配列の中身は、各プロファイル
	 *         （{@link lanvivan.serverux.dataimpl.EXDProfile}）である。<br>
	 *         このオブジェクトが内部にプロファイル リストを保持していない<br>
	 *         ときは、長さ $0$の配列を返す。<br>
	 * @see lanvivan.serverux.dataimpl.EXDProfile
	 */
	public Robj_interface_EXDProfile[] getAllRobjProfile() {
		Robj_interface_EXDProfile[] allProfile = null;
		
		if (mProfileList != null) {
			allProfile = new Robj_interface_EXDProfile[mProfileList.size()];	
			// toArray fills the presized interface-typed array, so each stored element must be
			// assignable to Robj_interface_EXDProfile, or an ArrayStoreException is thrown.
			allProfile = (Robj_interface_EXDProfile[])(mProfileList.toArray(allProfile));
		}
		else {
			allProfile = new Robj_interface_EXDProfile[0];
		}
		return allProfile;
	}
}
