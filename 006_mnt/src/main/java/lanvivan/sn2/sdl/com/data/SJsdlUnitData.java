/*
 * Mutable screen-side record for one managed unit: its ID, overall status number and text,
 * per-process status list, two GUM addresses with their IP types, login account, auto-start flag,
 * labels and version strings. Each string starts as empty text except unitID, which stays null
 * until set. statusNum starts at 7, which the field comment lists as unknown. The GUM address and
 * type are kept per controller in fixed two-slot arrays.
 */
package lanvivan.sn2.sdl.com.data;

import java.util.ArrayList;
import java.util.List;

/**
 * ユニット(管理対象DKC)の画面用データです。
 * 管理サーバのManagedDKCInfoから作成し、追加・編集時は入力値を保持します。
 */
public class SJsdlUnitData {

	/** ユニットID(DKC ID) */
	private String unitID = null;
	/** 状態(1:正常 2:処理中 3:停止 4:警告 5:初期 6:エラー 7:不明 8:設定エラー) */
	private int statusNum = 7;
	/** 状態の表示文字列 */
	private String status = "";
	/** プロセスごとの状態 */
	private List<SJsdlServiceStatusData> detailStatus = new ArrayList<SJsdlServiceStatusData>();
	/** シリアル番号 */
	private String serialNum = "";
	/** GUM IPアドレス(CTL1, CTL2) */
	private String[] gumIP = {"", ""};
	/** GUM IPタイプ("IPv4" / "IPv6") */
	private String[] gumIPType = {"IPv4", "IPv4"};
	/** ユーザ */
	private String user = "";
	/** パスワード */
	private String pass = "";
	/** 自動起動 */
	private boolean autoStart = false;
	/** ニックネーム */
	private String name = "";
	/** 説明 */
	private String description = "";
	/** マイクロバージョン */
	private String microVersion = "";
	/** コンフィグバージョン */
	private String configVersion = "";
	/** システムタイプ */
	private String systemType = "";
	/** モデルタイプ */
	private String modelType = "";
	/** MPC IPアドレス */
	private String mpcIP = "";

	public String getUnitID() {
		return unitID;
	}

	public void setUnitID(String unitID) {
		this.unitID = unitID;
	}

	public int getStatusNum() {
		return statusNum;
	}

	/**
	 * No range check is made; any int is stored as given.
	 */
	public void setStatusNum(int statusNum) {
		this.statusNum = statusNum;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Returns the list object itself, so adding to it changes this unit's details directly.
	 */
	public List<SJsdlServiceStatusData> getDetailStatus() {
		return detailStatus;
	}

	/**
	 * Stores the given reference without copying; passing null makes getDetailStatus return null.
	 */
	public void setDetailStatus(List<SJsdlServiceStatusData> detailStatus) {
		this.detailStatus = detailStatus;
	}

	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	/**
	 * GUM IPアドレスを取得します。
	 * @param index 0:CTL1 1:CTL2
	 * @return IPアドレス
	 */
	public String getGumIP(int index) {
		// Only index 0 or 1 is valid; any other value throws ArrayIndexOutOfBoundsException
		// because the array always has two slots.
		return gumIP[index];
	}

	/**
	 * GUM IPアドレスを設定します。
	 * @param index 0:CTL1 1:CTL2
	 * @param ip IPアドレス
	 */
	public void setGumIP(int index, String ip) {
		// Same index rule as getGumIP; the slot is overwritten, and a null ip is stored as is.
		this.gumIP[index] = ip;
	}

	/**
	 * GUM IPタイプを取得します。
	 * @param index 0:CTL1 1:CTL2
	 * @return "IPv4" / "IPv6"
	 */
	public String getGumIPType(int index) {
		return gumIPType[index];
	}

	/**
	 * GUM IPタイプを設定します。
	 * @param index 0:CTL1 1:CTL2
	 * @param type "IPv4" / "IPv6"
	 */
	public void setGumIPType(int index, String type) {
		this.gumIPType[index] = type;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public boolean isAutoStart() {
		return autoStart;
	}

	public void setAutoStart(boolean autoStart) {
		this.autoStart = autoStart;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMicroVersion() {
		return microVersion;
	}

	public void setMicroVersion(String microVersion) {
		this.microVersion = microVersion;
	}

	public String getConfigVersion() {
		return configVersion;
	}

	public void setConfigVersion(String configVersion) {
		this.configVersion = configVersion;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}

	public String getModelType() {
		return modelType;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public String getMpcIP() {
		return mpcIP;
	}

	public void setMpcIP(String mpcIP) {
		this.mpcIP = mpcIP;
	}
}
