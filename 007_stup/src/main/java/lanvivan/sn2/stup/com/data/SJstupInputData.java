/*
 * Holds what the user enters in the setup forms: a password and its confirmation, plus svp, ctl,
 * subnet mask, gateway and DNS addresses for IPv4 and for IPv6, with an IPv6 on/off flag. Every
 * field starts non-null: strings as "" and arrays as two ctl slots and three DNS slots of "". The
 * class only stores values and checks none of them.
 */
package lanvivan.sn2.stup.com.data;

/**
 * 各フォームの情報を保存する
 */

public class SJstupInputData {
	//アカウント部分のデータ
	private String password = ""; //パスワード
	private String rePassword = ""; //パスワード(確認)

	//IPV4
	private String svpIPV4 = ""; //svpIP
	/**
	 * Two slots, both "" at first; setCtlIPV4 can replace the array with one of any length.
	 */
	private String[] ctlIPV4 = {"","" }; //ctlIP
	private String subNetIPV4 = ""; //ネットワークアドレスのマスク
	private String gwIPV4 = ""; //GWアドレス
	/**
	 * Three DNS slots by default.
	 */
	private String[] dnsIPV4 = {"","","" }; //DNSサーバアドレス

	//IPV6
	private boolean enableIPV6 = false; //IPV6の有効/無効
	private String svpIPV6 = ""; //svpIP
	private String[] ctlIPV6 = {"","" }; //ctlIP
	private String subNetIPV6 = ""; //ネットワークアドレスのマスク
	private String gwIPV6 = ""; //GWアドレス
	private String[] dnsIPV6 = {"","","" }; //DNSサーバアドレス


	/**
	 * Defaults to false; the IPv6 fields keep their values whichever way the flag is set.
	 */
	public boolean isEnableIPV6() {
		return enableIPV6;
	}

	public void setEnableIPV6(boolean enableIPV6) {
		this.enableIPV6 = enableIPV6;
	}

	/*** アカウント関連 ***/
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRePassword() {
		return rePassword;
	}

	public void setRePassword(String rePassword) {
		this.rePassword = rePassword;
	}

	/*** IPV4関連 ***/
	public String getSvpIPV4() {
		return svpIPV4;
	}

	public void setSvpIPV4(String svpIPV4) {
		this.svpIPV4 = svpIPV4;
	}

	/**
	 * Returns the stored array itself, so writing into the result changes this object's data.
	 */
	public String[] getCtlIPV4() {
		return ctlIPV4;
	}

	/**
	 * Stores the given reference as it is, with no length or null check.
	 */
	public void setCtlIPV4(String[] ctlIPV4) {
		this.ctlIPV4 = ctlIPV4;
	}

	public String getSubNetIPV4() {
		return subNetIPV4;
	}

	public void setSubNetIPV4(String subNetIPV4) {
		this.subNetIPV4 = subNetIPV4;
	}

	public String getGwIPV4() {
		return gwIPV4;
	}

	public void setGwIPV4(String gwIPV4) {
		this.gwIPV4 = gwIPV4;
	}

	public String[] getDnsIPV4() {
		return dnsIPV4;
	}

	public void setDnsIPV4(String[] dnsIPV4) {
		this.dnsIPV4 = dnsIPV4;
	}

	/*** IPV6関連 ***/
	public String getSvpIPV6() {
		return svpIPV6;
	}

	public void setSvpIPV6(String svpIPV6) {
		this.svpIPV6 = svpIPV6;
	}

	public String[] getCtlIPV6() {
		return ctlIPV6;
	}

	public void setCtlIPV6(String[] ctlIPV6) {
		this.ctlIPV6 = ctlIPV6;
	}

	public String getSubNetIPV6() {
		return subNetIPV6;
	}

	public void setSubNetIPV6(String subNetIPV6) {
		this.subNetIPV6 = subNetIPV6;
	}

	public String getGwIPV6() {
		return gwIPV6;
	}

	public void setGwIPV6(String gwIPV6) {
		this.gwIPV6 = gwIPV6;
	}

	public String[] getDnsIPV6() {
		return dnsIPV6;
	}

	public void setDnsIPV6(String[] dnsIPV6) {
		this.dnsIPV6 = dnsIPV6;
	}

}
