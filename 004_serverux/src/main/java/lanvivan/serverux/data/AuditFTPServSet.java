/*
 * Public, unchecked fields that serialize as one unit; the address is an int array, the rest
 * strings and booleans.
 */
package lanvivan.serverux.data;

import java.io.Serializable;

/**
 * 監査ログのFTPサーバ設定(1サーバ分)<br>
 * 各項目に、変更するかどうかのフラグ(～_change)がある。
 */
public class AuditFTPServSet implements Serializable {
	/**
	 * A fixed serialVersionUID keeps the stream identifier stable across recompiles with
	 * compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	public boolean bIPv6_change;
	public boolean bIPv6;
	public boolean bLogOutput_change;
	public boolean bLogOutput;
	public boolean bIPAddr_change;
	/**
	 * Array length is not fixed here, so callers decide its layout.
	 */
	public int[] iIPAddr;
	public boolean bUsername_change;
	public String strUsername;
	public boolean bPassword_change;
	public String strPassword;
	public boolean bOutputDir_change;
	public String strOutputDir;
	public boolean bSrvAddrStr_change;
	public String strSrvAddrStr;
}
