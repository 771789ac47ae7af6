/*
 * Bridges the maintenance screens and the management server. Screen-side SJsdlUnitData and
 * SJsdlProductInfoData are converted to server types and sent through SJsdlRMIFunctionManager, and
 * server ManagedDKCInfo records come back as unit data with screen status numbers and texts. Media
 * chosen on screen is read for its version fields by readProductInfo. stageMicro then copies it
 * into a new folder under DkcMan/data, and the folder's name is passed to the server when a unit
 * is added or upgraded. Every error becomes an SJsdlException through createException, which looks
 * up message, measure and icon text by ID and falls back to the default error's texts.
 */
package lanvivan.sn2.sdl.com;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import lanvivan.manage.server.data.AddedServiceInfo;
import lanvivan.manage.server.data.DKCServiceVersionInfo;
import lanvivan.manage.server.data.DKCSystemInfo;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.data.ServiceProcessStatus;
import lanvivan.sn2.sdl.com.data.SJsdlProductInfoData;
import lanvivan.sn2.sdl.com.data.SJsdlServiceStatusData;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.com.util.SJsdlLogUty;
import lanvivan.sn2.sdl.com.util.SJsdlSettingUtility;

/**
 * 画面から管理サーバ(DKCAccessAgent)への機能を提供するクラスです。
 * 画面のデータと管理サーバのデータの変換、マイクロプログラム媒体の受け渡し、文言の取得を行います。
 */
public class SJsdlFunctionManager {

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlFunctionManager";

	/** 既定のエラーID */
	public static final String DEFAULT_ERROR_ID = "21542-005000";
	/** エラーID(媒体の読み込み失敗) */
	private static final String ERROR_ID_READ_MEDIA = "21542-005012";
	/** エラーID(媒体のコピー失敗) */
	private static final String ERROR_ID_COPY_MEDIA = "21542-005016";
	/** エラーID(マイクロバージョン不正) */
	private static final String ERROR_ID_INVALID_MICRO = "21542-005022";
	/** エラーID(マイクロファイル未指定) */
	private static final String ERROR_ID_NO_MICRO = "21542-005024";

	/** OS再起動コマンド(Windowsのコマンドを.exe名で実行する) */
	private static final String[] REBOOT_COMMAND = {"shutdown.exe", "/r", "/t", "0"};

	/** 登録上限の既定値(管理サーバと同じ) */
	private static final int DEFAULT_MAX_UNIT = 8;

	/**
	 * 管理サーバの状態から画面の状態への変換表。
	 * サーバ 0:停止 1:稼働 2:起動中 3:停止中 4:異常 5:警告 6:更新中 7:設定異常
	 * 画面 1:正常 2:処理中 3:停止 4:警告 5:初期 6:エラー 7:不明 8:設定エラー
	 */
	private static final int[] STATUS_MAP = {3, 1, 2, 2, 6, 4, 2, 8};

	/** 画面の状態の文言ID(添字が状態) */
	private static final String[] STATUS_TEXT = {
		"SERVICESTATUS_STATUS_UNKNOWN", "SERVICESTATUS_STATUS_READY", "SERVICESTATUS_STATUS_PROCESS",
		"SERVICESTATUS_STATUS_STOP", "SERVICESTATUS_STATUS_WARNING", "SERVICESTATUS_STATUS_INITIAL",
		"SERVICESTATUS_STATUS_ERROR", "SERVICESTATUS_STATUS_UNKNOWN", "SERVICESTATUS_STATUS_SETUP_ERROR"
	};

	/** マイクロプログラム媒体のファイル */
	private static final String[] MEDIA_FILES = {"svp_cd.zip", "svp_cd.inf", "svp_conf.tgz", "config4", "config.inf"};

	/**
	 * Supervisorのバージョンを返します(wk/supervisor/supervisor.properties)。
	 * @return バージョン
	 */
	public static String getVersion() {
		// A missing version key yields an empty string.
		return SJsdlSettingUtility.readProperties(
				SJsdlSettingUtility.getSupervisorDir() + "/supervisor.properties").getProperty("version", "");
	}

	/**
	 * 起動時の接続確認を行います。
	 * @throws SJsdlException 接続できない場合
	 */
	public static void startupConnect() throws SJsdlException {
		// Dropping the cached agent first forces a new registry lookup, so the check proves the
		// server is reachable now.
		SJsdlRMIFunctionManager.disconnect();
		// The returned list is discarded, and only whether the call throws matters.
		SJsdlRMIFunctionManager.getServiceInfo();
	}

	/**
	 * 管理しているユニットの一覧を取得します。
	 * @return ユニットの一覧
	 * @throws SJsdlException
	 */
	public static List<SJsdlUnitData> getUnitList() throws SJsdlException {
		List<SJsdlUnitData> list = new ArrayList<SJsdlUnitData>();
		// Each server record becomes one unit, in the order the server returns them.
		for (ManagedDKCInfo info : SJsdlRMIFunctionManager.getServiceInfo()) {
			list.add(toUnitData(info));
		}
		return list;
	}

	/**
	 * 登録可能なユニット数を返します(管理サーバと同じ設定ファイル)。
	 * @return 登録上限数
	 */
	public static int getMaxUnitNumber() {
		String dir = SJsdlSettingUtility.getSupervisorDir();
		// The presence of mpc.ini selects the mpc key; otherwise the mapp key is used.
		String key = new File(dir + "/mpc.ini").exists()
				? "com.elbelio.lanvivan.mpc.service.max" : "com.elbelio.lanvivan.mapp.service.max";
		try {
			// A missing key reads as an empty string, which fails parseInt and falls back to 8, as
			// does any non-numeric value. A negative number is returned as parsed.
			return Integer.parseInt(SJsdlSettingUtility.readProperties(
					dir + "/DkcMan/cnf/setting.properties").getProperty(key, ""));
		} catch (NumberFormatException e) {
			return DEFAULT_MAX_UNIT;
		}
	}

	/**
	 * 管理サーバ(MPC)のIPアドレスを取得します。
	 * @return [0]:"IPv4"/"IPv6" [1]:アドレス
	 * @throws SJsdlException
	 */
	public static String[] getServerIPAddress() throws SJsdlException {
		IPAddr ip = SJsdlRMIFunctionManager.getMpcIPAddress();
		// Two elements, type text then address. Any type other than IPV6 reads as IPv4.
		return new String[]{toIPType(ip.getType()), ip.getAddr()};
	}

	/**
	 * 管理サーバ(MPC)のIPアドレスを設定します。
	 * @param ipType "IPv4"/"IPv6"
	 * @param addr アドレス
	 * @throws SJsdlException
	 */
	public static void setServerIPAddress(String ipType, String addr) throws SJsdlException {
		// Any ipType other than exactly "IPv6", including null, is sent as IPv4.
		SJsdlRMIFunctionManager.setMpcIPAddress(new IPAddr(toIPType(ipType), addr));
	}

	/**
	 * ユニットを追加します。追加後のユニットIDをunitDataに設定します。
	 * @param unitData ユニットデータ
	 * @param productInfo マイクロプログラム媒体
	 * @param applyMicro 媒体を受け渡すか
	 * @throws SJsdlException
	 */
	public static void addUnit(SJsdlUnitData unitData, SJsdlProductInfoData productInfo, boolean applyMicro)
		throws SJsdlException {
		// The request carries both GUM addresses, the credentials and whatever version fields are
		// already set on unitData.
		AddedServiceInfo info = new AddedServiceInfo();
		info.setSerialNum(unitData.getSerialNum());
		info.setGumIP1(toIPAddr(unitData, 0));
		info.setGumIP2(toIPAddr(unitData, 1));
		info.setUser(unitData.getUser());
		info.setPassword(unitData.getPass());
		info.setVersionInfo(toVersionInfo(unitData));
		if (applyMicro) {
			// Staging runs before addService, so a missing media or copy failure aborts before the
			// server is called. The server receives the work folder name.
			info.setMicroFileName(stageMicro(productInfo));
		}
		// The server-assigned ID is written back so that later edits, start, stop and delete
		// address this unit.
		unitData.setUnitID(SJsdlRMIFunctionManager.addService(info));
	}

	/**
	 * 自動起動設定を反映します。
	 */
	public static void setAutoStart(SJsdlUnitData unitData) throws SJsdlException {
		SJsdlRMIFunctionManager.setEnable(unitData.getUnitID(), unitData.isAutoStart());
	}

	/**
	 * GUM IPアドレスを反映します。
	 */
	public static void editIPInfo(SJsdlUnitData unitData) throws SJsdlException {
		SJsdlRMIFunctionManager.setIPAddress(unitData.getUnitID(), toIPAddr(unitData, 0), toIPAddr(unitData, 1));
	}

	/**
	 * ユーザ、パスワードを反映します。
	 */
	public static void editUserInfo(SJsdlUnitData unitData) throws SJsdlException {
		SJsdlRMIFunctionManager.setUserInfo(unitData.getUnitID(), unitData.getUser(), unitData.getPass());
	}

	/**
	 * ニックネーム、説明を反映します。
	 */
	public static void editUnitView(SJsdlUnitData unitData) throws SJsdlException {
		// Only name and description are filled in on the new info object.
		DKCSystemInfo info = new DKCSystemInfo();
		info.setName(unitData.getName());
		info.setDescription(unitData.getDescription());
		SJsdlRMIFunctionManager.setSystemInfo(unitData.getUnitID(), info);
	}

	/**
	 * マイクロプログラムを適用(更新)します。
	 */
	public static void appryMicro(SJsdlUnitData unitData, SJsdlProductInfoData productInfo) throws SJsdlException {
		// Copies the media versions onto unitData first, so toVersionInfo on the next line sends
		// the new versions. A null productInfo fails here with the no-media error before any file
		// is copied.
		setFirmwareVersion(unitData, productInfo);
		SJsdlRMIFunctionManager.upgradeMicro(unitData.getUnitID(), toVersionInfo(unitData), stageMicro(productInfo));
	}

	/**
	 * ユニットを削除します。
	 */
	public static void deleteUnit(SJsdlUnitData unitData) throws SJsdlException {
		SJsdlRMIFunctionManager.deleteService(unitData.getUnitID());
	}

	/**
	 * ユニットのサービスを起動します。
	 */
	public static void bootUnit(SJsdlUnitData unitData) throws SJsdlException {
		SJsdlRMIFunctionManager.startService(unitData.getUnitID());
	}

	/**
	 * ユニットのサービスを停止します。
	 */
	public static void stopUnit(SJsdlUnitData unitData) throws SJsdlException {
		SJsdlRMIFunctionManager.stopService(unitData.getUnitID());
	}

	/**
	 * 稼働中ユニットの個別処理です。どの処理かはコードに無いため、要求を記録するのみです。
	 */
	public static void doProcess(SJsdlUnitData unitData) throws SJsdlException {
		// Only logs the unit ID and status number, and makes no server call.
		putLog(CLASSNAME, "doProcess", "unit=" + unitData.getUnitID() + " status=" + unitData.getStatusNum());
	}

	/**
	 * OSを再起動します(shutdown.exe /r /t 0)。
	 * @throws SJsdlException コマンドを実行できない、または失敗した場合
	 */
	public static void rebootSystem() throws SJsdlException {
		putLog(CLASSNAME, "rebootSystem", "Start.");
		// Stays -1 when the process cannot start or the wait is interrupted, so both cases reach
		// the rc != 0 branch.
		int rc = -1;
		try {
			// The output is discarded so the child never blocks on a pipe, and waitFor returns
			// shutdown.exe's exit code.
			rc = new ProcessBuilder(REBOOT_COMMAND).redirectErrorStream(true)
					.redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
		} catch (IOException | InterruptedException e) {
			putError(CLASSNAME, "rebootSystem", "error occurred", e);
		}
		if (rc != 0) {
			// A null ID gives the default error. The End log is written only on success.
			throw createException(null);
		}
		putLog(CLASSNAME, "rebootSystem", "End.");
	}

	/**
	 * マイクロプログラム媒体のプロダクト情報を読み込みます。
	 * 媒体フォルダのsvp_cd.inf(先頭20バイト:マイクロバージョン、24バイト以降:システムタイプ)と
	 * config.inf(先頭20バイト:コンフィグバージョン)から読みます。20～23バイトはチェックサムです。
	 * @param file 選択したファイル(svp_cd.inf)または媒体フォルダ
	 * @return プロダクト情報
	 * @throws SJsdlException 読み込めない場合
	 */
	public static SJsdlProductInfoData readProductInfo(File file) throws SJsdlException {
		SJsdlProductInfoData productInfo = new SJsdlProductInfoData();
		// Accepts either the selected file or its folder, and both inf files are read from that
		// folder.
		File dir = file.isDirectory() ? file : file.getParentFile();
		productInfo.setSourceDir(dir);
		try {
			byte[] microInf = Files.readAllBytes(new File(dir, "svp_cd.inf").toPath());
			// Both files must exist, so a missing config.inf fails the whole read even if
			// svp_cd.inf is fine.
			byte[] configInf = Files.readAllBytes(new File(dir, "config.inf").toPath());
			productInfo.setMicroVersion(infText(microInf, 0, 20));
			// A file of 24 bytes or fewer gives an empty system type rather than an error, because
			// infText returns empty when the start is at or past the end.
			productInfo.setSystemType(infText(microInf, 24, microInf.length));
			productInfo.setConfigVersion(infText(configInf, 0, 20));
		} catch (IOException e) {
			putError(CLASSNAME, "readProductInfo", "error occurred", e);
			throw createException(ERROR_ID_READ_MEDIA);
		}
		// An empty micro version, for example from a range of only NULs or spaces, is treated as
		// unreadable media.
		if (productInfo.getMicroVersion().length() == 0) {
			throw createException(ERROR_ID_READ_MEDIA);
		}
		return productInfo;
	}

	/**
	 * マイクロバージョンからシステム情報(モデルタイプ)を設定します。
	 * @param unitData ユニットデータ
	 * @return ユニットデータ
	 * @throws SJsdlException マイクロバージョンが不正な場合
	 */
	public static SJsdlUnitData setSystemInfo(SJsdlUnitData unitData) throws SJsdlException {
		// The second dash-separated field becomes the model type: "A-B-C" gives "B", and a version
		// without a dash fails.
		String[] fields = unitData.getMicroVersion().split("-");
		if (fields.length < 2) {
			throw createException(ERROR_ID_INVALID_MICRO);
		}
		unitData.setModelType(fields[1]);
		return unitData;
	}

	/**
	 * プロダクト情報のバージョンをユニットデータに設定します。
	 * @param unitData ユニットデータ
	 * @param productInfo プロダクト情報
	 * @return ユニットデータ
	 * @throws SJsdlException 媒体が指定されていない場合
	 */
	public static SJsdlUnitData setFirmwareVersion(SJsdlUnitData unitData, SJsdlProductInfoData productInfo)
		throws SJsdlException {
		// Null means no media was chosen on screen.
		if (productInfo == null) {
			throw createException(ERROR_ID_NO_MICRO);
		}
		unitData.setMicroVersion(productInfo.getMicroVersion());
		unitData.setConfigVersion(productInfo.getConfigVersion());
		unitData.setSystemType(productInfo.getSystemType());
		return unitData;
	}

	/**
	 * 文言を取得します。未定義の場合はIDを返します。
	 * @param id メッセージID
	 * @return 文言
	 */
	public static String getGuidance(String id) {
		// Falling back to the ID keeps something visible on screen when a text is undefined.
		String text = SJsdlSettingUtility.getText(id);
		return text != null ? text : id;
	}

	/**
	 * 機能名(モジュールID BASE, RMI ...)を取得します。
	 */
	public static String getFunctionName(String key) {
		// Key BASE looks up FUNCTION_BASE, and the bare key is shown if that text is undefined.
		String text = SJsdlSettingUtility.getText("FUNCTION_" + key);
		return text != null ? text : key;
	}

	/**
	 * 機種タイプ名を取得します。
	 */
	public static String getModelTypeName(String key) {
		// Same scheme with a MODELTYPE_ prefix.
		String text = SJsdlSettingUtility.getText("MODELTYPE_" + key);
		return text != null ? text : key;
	}

	/**
	 * エラーIDから例外を生成します。文言が未定義のIDは既定のエラーの文言を使います。
	 * @param msgId エラーID(nullは既定のエラー)
	 * @return 例外
	 */
	public static SJsdlException createException(String msgId) {
		String id = (msgId != null) ? msgId : DEFAULT_ERROR_ID;
		SJsdlException e = new SJsdlException();
		// Each part falls back separately, so an ID that defines only its message still gets the
		// default measure and icon.
		e.setMessage(getErrorText(id, "MESSAGE"));
		e.setSubMessage(getErrorText(id, "MEASURE"));
		e.setIconID(getErrorText(id, "ICON"));
		// The code keeps the requested ID even when its texts came from the default, e.g. "(
		// 21542-005016 )".
		e.setCode("( " + id + " )");
		return e;
	}

	/**
	 * These log methods pass straight through to SJsdlLogUty so screen classes can log through
	 * this class.
	 */
	public static void putLog(String className, String methodName, String message) {
		SJsdlLogUty.putLog(className, methodName, message);
	}

	public static void putDebugLog(String className, String methodName, String message) {
		SJsdlLogUty.putDebugLog(className, methodName, message);
	}

	public static void putError(String className, String methodName, String message, Throwable error) {
		SJsdlLogUty.putError(className, methodName, message, error);
	}

	/**
	 * エラーの文言(MESSAGE, MEASURE, ICON)を取得します。
	 */
	private static String getErrorText(String id, String kind) {
		String text = SJsdlSettingUtility.getText(id + "." + kind);
		// If the default ID lacks the text too, getText's result for it is returned as is.
		return text != null ? text : SJsdlSettingUtility.getText(DEFAULT_ERROR_ID + "." + kind);
	}

	/**
	 * 管理サーバのユニット情報を画面のデータにします。
	 */
	private static SJsdlUnitData toUnitData(ManagedDKCInfo info) {
		SJsdlUnitData unitData = new SJsdlUnitData();
		unitData.setUnitID(info.getDkcId());
		// The status is mapped first because STATUS_TEXT is indexed by screen status, and
		// toStatusNum keeps the index within 1..8.
		unitData.setStatusNum(toStatusNum(info.getStatus()));
		unitData.setStatus(getGuidance(STATUS_TEXT[unitData.getStatusNum()]));
		for (ServiceProcessStatus process : info.getProcessStatus()) {
			int statusNum = toStatusNum(process.getStatus());
			String status = getGuidance(STATUS_TEXT[statusNum]);
			// Error code "0" means no error. Any other value, null included, is appended in
			// parentheses, e.g. code 12 gives the status text followed by " (12)".
			if (!"0".equals(process.getErrCode())) {
				status += " (" + process.getErrCode() + ")";
			}
			unitData.getDetailStatus().add(new SJsdlServiceStatusData(process.getModuleID(), statusNum, status));
		}
		unitData.setSerialNum(info.getSerialNum());
		// Both GUM addresses are dereferenced without a null check, so the server is expected to
		// supply two.
		IPAddr[] gumIP = {info.getGumIP1(), info.getGumIP2()};
		for (int i = 0; i < gumIP.length; i++) {
			unitData.setGumIPType(i, toIPType(gumIP[i].getType()));
			unitData.setGumIP(i, gumIP[i].getAddr());
		}
		unitData.setUser(info.getUser());
		// A null password from the server becomes an empty string on screen.
		unitData.setPass(info.getPassword() != null ? info.getPassword() : "");
		unitData.setAutoStart(info.isEnable());
		unitData.setName(info.getSystemInfo().getName());
		unitData.setDescription(info.getSystemInfo().getDescription());
		unitData.setMicroVersion(info.getVersionInfo().getMicroVer());
		unitData.setConfigVersion(info.getVersionInfo().getCnfVer());
		unitData.setSystemType(info.getVersionInfo().getSystemType());
		String[] fields = unitData.getMicroVersion().split("-");
		// Same second-field rule as setSystemInfo, but a version without a dash gives an empty
		// model type instead of an error.
		unitData.setModelType(fields.length > 1 ? fields[1] : "");
		unitData.setMpcIP(info.getMpcIP() != null ? info.getMpcIP().getAddr() : "");
		return unitData;
	}

	/**
	 * 管理サーバの状態を画面の状態にします。
	 */
	private static int toStatusNum(int status) {
		// Server statuses 0..7 map through STATUS_MAP, e.g. 4 gives 6, the error status. Any other
		// value, negatives included, gives 7, the unknown status.
		return (status >= 0 && status < STATUS_MAP.length) ? STATUS_MAP[status] : 7;
	}

	private static String toIPType(short type) {
		return type == IPAddr.IPV6 ? "IPv6" : "IPv4";
	}

	private static short toIPType(String type) {
		return "IPv6".equals(type) ? IPAddr.IPV6 : IPAddr.IPV4;
	}

	private static IPAddr toIPAddr(SJsdlUnitData unitData, int index) {
		// Index 0 and 1 are the first and second GUM address.
		return new IPAddr(toIPType(unitData.getGumIPType(index)), unitData.getGumIP(index));
	}

	private static DKCServiceVersionInfo toVersionInfo(SJsdlUnitData unitData) {
		DKCServiceVersionInfo version = new DKCServiceVersionInfo();
		version.setMicroVer(unitData.getMicroVersion());
		version.setCnfVer(unitData.getConfigVersion());
		version.setSystemType(unitData.getSystemType());
		return version;
	}

	/**
	 * 媒体のファイルを管理サーバの作業フォルダ(DkcMan/data/<作業名>)へコピーします。
	 * 作業フォルダは管理サーバが処理後に削除します。
	 * @return 作業名
	 */
	private static String stageMicro(SJsdlProductInfoData productInfo) throws SJsdlException {
		if (productInfo == null) {
			throw createException(ERROR_ID_NO_MICRO);
		}
		// The folder name is "sdl" followed by the current time in milliseconds.
		String work = "sdl" + System.currentTimeMillis();
		File dest = new File(SJsdlSettingUtility.getSupervisorDir() + "/DkcMan/data/" + work);
		try {
			Files.createDirectories(dest.toPath());
			// Absent media files are skipped, so a folder holding only some of the five still
			// stages. Files.copy without options fails if the target already exists.
			for (String name : MEDIA_FILES) {
				File src = new File(productInfo.getSourceDir(), name);
				if (src.exists()) {
					Files.copy(src.toPath(), new File(dest, name).toPath());
				}
			}
		} catch (IOException e) {
			putError(CLASSNAME, "stageMicro", "error occurred", e);
			// Any folder-creation or copy error is reported as the copy-media error.
			throw createException(ERROR_ID_COPY_MEDIA);
		}
		putLog(CLASSNAME, "stageMicro", productInfo.getSourceDir() + " -> " + dest);
		return work;
	}

	/**
	 * infファイルの文字列部分(NULと前後の空白を除く)を取り出します。
	 */
	private static String infText(byte[] data, int from, int to) {
		// A start at or past the end gives an empty string, and the end is clamped to the data
		// length, e.g. from 24 on a 30-byte file reads 6 bytes.
		if (from >= data.length) {
			return "";
		}
		// NULs are removed anywhere in the range, and trim then strips surrounding whitespace.
		return new String(data, from, Math.min(to, data.length) - from, StandardCharsets.US_ASCII)
				.replace("\0", "").trim();
	}
}
