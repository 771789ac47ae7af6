/*
 * Serializable holder for login session values, mostly strings plus the language and start-mode
 * ints. Every field is public and has a getter and setter that hand over or replace the reference
 * directly, so callers share arrays with the object. Defaults are not uniform: most strings start
 * empty, but the audit user and both permission strings start null, so readers must check for
 * null.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HDvMSessionObject;

/**
 * <p>HDvM取得ログインSessionデータクラス</p>
 *
 * HDvMの取得ログインSessionクラス。<br>
 * HDvMSessionObjectExクラスの基底クラス<br>
 */
public class HDvMSessionObject implements Robj_interface_HDvMSessionObject, Serializable
{
	/**
	 * Starts as a three-slot array of nulls; setStrIMG can replace it with an array of any length,
	 * or with null.
	 */
	public String[] strIMG = new String[3];
	/**
	 * Null by default, unlike the other user strings, which start empty.
	 */
	public String strAuditUser = null;
	public int iLang = 0;
	public String strStartTab = "";
	public String strUserID = "";
	public String strPassword = "";
	public String strWritePermission = null;
	public String strPermission = null;
	public int iStartMode = 0;
	public String strHDvMUserName = "";

	/**
	 * @return strIMG
	 */
	public String[] getStrIMG() {
		// Returns the live array, so writing into it changes this object's state.
		return strIMG;
	}

	/**
	 * @return strAuditUser
	 */
	public String getStrAuditUser() {
		return strAuditUser;
	}

	/**
	 * @return iLang
	 */
	public int getILang() {
		return iLang;
	}

	/**
	 * @return strStartTab
	 */
	public String getStrStartTab() {
		return strStartTab;
	}

	/**
	 * @return strUserID
	 */
	public String getStrUserID() {
		return strUserID;
	}

	/**
	 * @return strPassword
	 */
	public String getStrPassword() {
		return strPassword;
	}

	/**
	 * @return strWritePermission
	 */
	public String getStrWritePermission() {
		return strWritePermission;
	}

	/**
	 * @return strPermission
	 */
	public String getStrPermission() {
		return strPermission;
	}

	/**
	 * @return iStartMode
	 */
	public int getIStartMode() {
		return iStartMode;
	}

	/**
	 * @return strHDvMUserName
	 */
	public String getStrHDvMUserName() {
		return strHDvMUserName;
	}

	/**
	 * @param strIMG
	 */
	public void setStrIMG(String[] strIMG) {
		// Stores the caller's array itself, so the caller's later changes show through getStrIMG.
		this.strIMG = strIMG;
	}

	/**
	 * @param strAuditUser
	 */
	public void setStrAuditUser(String strAuditUser) {
		this.strAuditUser = strAuditUser;
	}

	/**
	 * @param iLang
	 */
	public void setILang(int iLang) {
		this.iLang = iLang;
	}

	/**
	 * @param strStartTab
	 */
	public void setStrStartTab(String strStartTab) {
		this.strStartTab = strStartTab;
	}

	/**
	 * @param strUserID
	 */
	public void setStrUserID(String strUserID) {
		this.strUserID = strUserID;
	}

	/**
	 * @param strPassword
	 */
	public void setStrPassword(String strPassword) {
		this.strPassword = strPassword;
	}

	/**
	 * @param strWritePermission
	 */
	public void setStrWritePermission(String strWritePermission) {
		this.strWritePermission = strWritePermission;
	}

	/**
	 * @param strPermission
	 */
	public void setStrPermission(String strPermission) {
		this.strPermission = strPermission;
	}

	/**
	 * @param iStartMode
	 */
	public void setIStartMode(int iStartMode) {
		this.iStartMode = iStartMode;
	}

	/**
	 * @param strHDvMUserName
	 */
	public void setStrHDvMUserName(String strHDvMUserName) {
		this.strHDvMUserName = strHDvMUserName;
	}

}
