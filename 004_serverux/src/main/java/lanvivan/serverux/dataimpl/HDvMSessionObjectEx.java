/*
 * Adds a global session ID, a connection ID, a user-info map and a resource BitSet to the session
 * holder. All of these are kept in public fields whose getters and setters hand over the same
 * references.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;

/**
 * <p>HDvM取得ログインSessionデータクラス</p>
 *
 * HDvMの取得ログインSessionクラス。<br>
 * HDvMSessionObjectクラスを継承します。<br>
 */
public class HDvMSessionObjectEx extends HDvMSessionObject implements Serializable
{
	/**
	 * Raw HashMap, null until set; callers must cast its keys and values.
	 */
	public HashMap mapHDvMUserInfo = null;
	public String strGlblSessionID = "";
	public int iConnectionID = 0;
	/**
	 * Has no initializer, so it stays null until setBtResourceID is called.
	 */
	public BitSet btResourceID;
	/**
	 * @return mapHDvMUserInfo
	 */
	public HashMap getMapHDvMUserInfo() {
		return mapHDvMUserInfo;
	}
	/**
	 * @return strGlblSessionID
	 */
	public String getStrGlblSessionID() {
		return strGlblSessionID;
	}
	/**
	 * @return iConnectionID
	 */
	public int getIConnectionID() {
		return iConnectionID;
	}
	/**
	 * @return btResourceID
	 */
	public BitSet getBtResourceID() {
		return btResourceID;
	}
	/**
	 * @param mapHDvMUserInfo
	 */
	public void setMapHDvMUserInfo(HashMap mapHDvMUserInfo) {
		this.mapHDvMUserInfo = mapHDvMUserInfo;
	}
	/**
	 * @param strGlblSessionID
	 */
	public void setStrGlblSessionID(String strGlblSessionID) {
		this.strGlblSessionID = strGlblSessionID;
	}
	/**
	 * @param iConnectionID
	 */
	public void setIConnectionID(int iConnectionID) {
		this.iConnectionID = iConnectionID;
	}
	/**
	 * @param btResourceID
	 */
	public void setBtResourceID(BitSet btResourceID) {
		this.btResourceID = btResourceID;
	}


}
