/*
 * Static request handlers for an RMI server. The request handlers take a context, a request and a
 * response data object, read named members from the request, and write result members plus an
 * ErrorInfo object (ErrorCode, MessageId) into the response. Storage-management handlers delegate
 * to the server's subprocess manager, and the read handlers add LAN addresses decoded from a
 * per-system binary file. Time and NTP handlers drive Windows command-line tools through
 * execProcess and parse their text output with splitByRegularExpression. The two NTP handlers are
 * synchronized on the class because each one changes the time-sync scheduled task and the w32time
 * service and then sets or restores them in a fixed order.
 */
package com.elbelio.lanvivan.rmi.server.functions;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.data.SanDataException;
import com.elbelio.lanvivan.data.SanDataUtility;
import com.elbelio.lanvivan.data.SanList;
import com.elbelio.lanvivan.data.SanObject;
import com.elbelio.lanvivan.rmi.SanRequest;
import com.elbelio.lanvivan.rmi.SanResponse;
import com.elbelio.lanvivan.rmi.server.SanRmiServer;
import com.elbelio.lanvivan.rmi.server.managers.SanSubProcessManager;
import com.elbelio.lanvivan.util.SanLogger;
import com.elbelio.lanvivan.util.SanProcess;
import com.elbelio.lanvivan.util.SanProperties;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state beyond constants and cannot be instantiated. The time and NTP handlers report
 * failures only through ErrorCode: 3000 for a missing or inconsistent request member and 4000 for
 * a failed command. They still return 0 in those cases. Every handler returns -1 only when it
 * catches an exception while building the response.
 */
public class SANFunctions {
	/** Prefix of RMI Control object's bind name */
	public static final String PREFIX_RMICONTROLOBJ = "RMIControl--";
	/** RMIClient name */
	protected static final String RMICLIENT_NAME = "com.elbelio.lanvivan.rmi.supervisor.rmiclient";
	/** Command action type : GET */
	private static final int CMDACT_TYPE_GET = 0;
	/** Command action type : SET */
	private static final int CMDACT_TYPE_SET = 1;
	/** File path of SanWinApi.exe (getting / setting system time) */
	private static final String SAN_WINAPI_EXE = SanRmiServer.WORK_DIR + File.separator + "supervisor" + File.separator
			+ "rmiserver" + File.separator + "lib" + File.separator + "SanWinApi.exe";
	/** Action code for SanWinApi.exe : get date and time */
	private static final int SAN_WINAPI_ACTCODE_GET_DATETIME = 0;
	/** Action code for SanWinApi.exe : set date and time */
	private static final int SAN_WINAPI_ACTCODE_SET_DATETIME = 1;
	/** State of task scheduler : ready */
	private static final String SCHTASK_STATE_READY_JP = "準備完了";
	/** State of task scheduler : disabled */
	private static final String SCHTASK_STATE_DISABLED_JP = "無効";
	/** State of task scheduler : ready */
	private static final String SCHTASK_STATE_READY_EN = "Ready";
	/** State of task scheduler : disabled */
	private static final String SCHTASK_STATE_DISABLED_EN = "Disabled";
	/** Type of time service : Auto */
	private static final int KIND_TIMESERVICE_AUTO = 2;
	/** Type of time service : Demand */
	private static final int KIND_TIMESERVICE_DEMAND = 3;
	/** Type of time service : Disabled */
	private static final int KIND_TIMESERVICE_DISABLED = 4;
	/** Type of time service : Delayed-auto */
	private static final int KIND_TIMESERVICE_AUTO_DELAYED = 5;
	/** State of time service : Stopped */
	private static final int STATE_TIMESERVICE_STOPPED = 1;
	/** State of time service : Start-pending */
	private static final int STATE_TIMESERVICE_START_PENDING = 2;
	/** State of time service : Stop-pending */
	private static final int STATE_TIMESERVICE_STOP_PENDING = 3;
	/** State of time service : Running */
	private static final int STATE_TIMESERVICE_RUNNING = 4;
	/** State of task scheduler : disabled */
	private static final int STATE_TASKSCHEDULER_DISABLE = 0;
	/** State of task scheduler : ready */
	private static final int STATE_TASKSCHEDULER_ENABLE = 1;
	/** No parameter setting */
	private static final int PARAM_NO_SETTING = -1;
	/** No synchronization */
	private static final int NOSYNC = 0;
	/** A synchronization state. */
	private static final int SYNC = 1;
	/**
	 * Synchronization type : A platform synchronization and ntp server synchronization.
	 */
	private static final int PLATFORM = 2;
	/** The process ended normally. */
	private static final int CMDACT_NORMAL = 0;
	/** The process ended abnormally. */
	private static final int CMDACT_ERROR = -1;

	/**
	 * Constructor
	 */
	private SANFunctions() {
		// no operation
	}

	/**
	 * <p>/debug/...action...</p>
	 * <p>デバッグ呼び出し用のアクションを扱う。</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 * @throws SanDataException データ操作に失敗した場合
	 */
	public static short debuginvoke(SanData ds, SanRequest rq, SanResponse rs) throws SanDataException {
		// The paths are relative, so both files resolve under a debug folder in the process
		// working directory. The request key names the file that is written and the response key
		// names the file that is read back, e.g. key abc gives debug, a separator, then abc.json.
		String fileName = null;

		// Request
		fileName = String.format("%s%s%s.json", "debug", File.separator, rq.key());
		SanDataUtility.writeValueToJSON(new File(fileName), rq);

		// Response
		fileName = String.format("%s%s%s.json", "debug", File.separator, rs.key());
		// Nothing in this method catches exceptions, so a SanDataException from either JSON call
		// propagates to the caller instead of becoming -1.
		SanDataUtility.readValueFromJSON(new File(fileName), rs);

		return 0;
	}

	/**
	 * <p>StopServer</p>
	 * <p>RMIサービスの停止</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short stopServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();
		// 処理した時にnullあるいは比較不成功は終了処理しない。
		String hostName = null;
		try {
			// If ClientInfo or HostName cannot be read, the exception is only logged and hostName
			// stays null. The check below treats null as a non-matching caller.
			hostName = ds.getObj("ClientInfo").getString("HostName");
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
		}
		// Supervisor側のRMI Clientのみ受け付ける。
		if (RMICLIENT_NAME.equals(hostName)) {
			// The stop is requested only when the caller's host name equals RMICLIENT_NAME.
			// Calling equals on the constant keeps a null host name from throwing.
			SanRmiServer.stopServer();
		}
		// 処理して終了処理をしない場合、処理終了とする。
		try {
			// The same success ErrorInfo (code 0, MessageId {0, 0}) is written whether or not
			// stopServer was called above.
			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });
			return 0;
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			return -1;
		}
	}

	/**
	 * <p>/RmiServerService/readAllStorageManagementServers</p>
	 * <p>全てのストレージ管理の情報を取得する</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short readAllStorageManagementServers(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();

		try {
			SanSubProcessManager mgr = SanRmiServer.getSubprocessManager();
			SanList servers = rs.newList("StorageManagementServers");

			// Adds one StorageManagementServers entry per key that the subprocess manager reports.
			// A manager with no servers yields an empty list with ErrorCode 0.
			for (String key : mgr.getServers()) {
				SanProcess p = mgr.getProcess(key);
				SanProperties pDkc = p.getDkcProperties();
				SanProperties pSetting = p.getSettingProperties();

				SanObject server = servers.addObj();
				// parseAndPutMember receives the raw property strings. Status is the only member
				// read from the process itself rather than from its properties.
				server.parseAndPutMember("Model", pDkc.getProperty("com.elbelio.lanvivan.storage.model"));
				server.parseAndPutMember("SerialNumber", pDkc.getProperty("com.elbelio.lanvivan.storage.serialnumber"));
				server.putInt("Status", p.getStatus());
				server.parseAndPutMember("Startup", pSetting.getProperty("com.elbelio.lanvivan.process.startup"));
				server.parseAndPutMember("SoftwareVersion", pDkc.getProperty("com.elbelio.lanvivan.software.version"));
				// The bind name is the fixed prefix plus the dkcid property, e.g. a dkcid value X
				// gives RMIControl--X.
				server.parseAndPutMember("RmiControlObjBindName", PREFIX_RMICONTROLOBJ + pDkc.getProperty("com.elbelio.lanvivan.storage.dkcid"));

				// GUM only.
				SanObject subObject = server.newObj("StorageSystem");
				// The model and serial properties are parsed to int here so getGumIpAddress can
				// rebuild the zero-padded folder id. The addresses land in this entry's
				// StorageSystem child object.
				getGumIpAddress(Integer.parseInt(pDkc.getProperty("com.elbelio.lanvivan.storage.model")),
						Integer.parseInt(pDkc.getProperty("com.elbelio.lanvivan.storage.serialnumber")), subObject);
			}

			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });
			return 0;
		} catch (SanDataException e) {
			// A SanDataException on any entry abandons the loop and returns -1. Entries already
			// added stay in the response.
			logger.warning(SanLogger.getStackTrace(e));
			return -1;
		}
	}

	/**
	 * <p>/RmiServerService/readStorageManagementServer</p>
	 * <p>指定したストレージ管理の情報を取得する</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short readStorageManagementServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();

		try {
			SanSubProcessManager mgr = SanRmiServer.getSubprocessManager();
			int model = rq.getInt("Model");
			int serialNumber = rq.getInt("SerialNumber");
			// The process is looked up by the name SanProcess.createName builds from the requested
			// model, the serial number and the string rmiserver.
			SanProcess p = mgr.getProcess(SanProcess.createName(model, serialNumber, "rmiserver"));
			SanProperties pDkc = p.getDkcProperties();
			SanProperties pSetting = p.getSettingProperties();

			// Unlike the list handler, members are written at the response root, and Model and
			// SerialNumber are not echoed back.
			rs.putInt("Status", p.getStatus());
			rs.parseAndPutMember("Startup", pSetting.getProperty("com.elbelio.lanvivan.process.startup"));
			rs.parseAndPutMember("SoftwareVersion", pDkc.getProperty("com.elbelio.lanvivan.software.version"));
			rs.parseAndPutMember("RmiControlObjBindName", PREFIX_RMICONTROLOBJ + pDkc.getProperty("com.elbelio.lanvivan.storage.dkcid"));

			// GUM only.
			SanObject subObject = rs.newObj("StorageSystem");
			// Uses the request's model and serial number directly, not the process properties, to
			// locate the address file.
			getGumIpAddress(model, serialNumber, subObject);

			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });
			return 0;
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			return -1;
		}
	}

	/**
	 * <p>/RmiServerService/startStorageManagementServer</p>
	 * <p>指定したストレージ管理を起動する</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short startStorageManagementServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();
		SanSubProcessManager mgr = SanRmiServer.getSubprocessManager();

		try {
			// Starting is delegated entirely to the manager. ErrorCode 0 is written only after
			// startServer returns without a SanDataException.
			mgr.startServer(rq.getInt("Model"), rq.getInt("SerialNumber"));
			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });
			return 0;
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			return -1;
		}
	}

	/**
	 * <p>/RmiServerService/stopStorageManagementServer</p>
	 * <p>指定したストレージ管理を停止する</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short stopStorageManagementServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();
		SanSubProcessManager mgr = SanRmiServer.getSubprocessManager();

		try {
			// Stopping is delegated to the manager and keyed by the requested model and serial
			// number. Any SanDataException returns -1 before ErrorInfo is written.
			mgr.stopServer(rq.getInt("Model"), rq.getInt("SerialNumber"));
			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });
			return 0;
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			return -1;
		}
	}

	/**
	 * <p>/RmiServerService/addStorageManagementServer</p>
	 * <p>ストレージ管理を追加する</p>
	 * <p>ストレージ管理リストに登録。</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short addStorageManagementServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();

		try {
			int model = rq.getInt("Model");
			int serialNumber = rq.getInt("SerialNumber");
			boolean startup = rq.getBoolean("Startup");
			// All three request values are read before the manager is touched. A SanDataException
			// while reading them returns -1 before addServer is called.
			SanRmiServer.getSubprocessManager().addServer(model, serialNumber, startup);

			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });
			return 0;
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			return -1;
		}
	}

	/**
	 * <p>/RmiServerService/removeStorageManagementServer</p>
	 * <p>ストレージ管理を削除する</p>
	 * <p>ストレージ管理リストから削除。</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short removeStorageManagementServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();

		try {
			int model = rq.getInt("Model");
			int serialNumber = rq.getInt("SerialNumber");
			// Removal is keyed by model and serial number only. The manager is called only after
			// both values were read.
			SanRmiServer.getSubprocessManager().removeServer(model, serialNumber);

			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });
			return 0;
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			return -1;
		}
	}

	/**
	 * <p>/RmiServerService/updateStorageManagementServerProperties</p>
	 * <p>ストレージ管理の設定を変更する</p>
	 * <p>※設定項目は「Startup」のみ</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short updateStorageManagementServerProperties(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();

		try {
			int model = rq.getInt("Model");
			int serialNumber = rq.getInt("SerialNumber");
			boolean startup = rq.getBoolean("Startup");
			// Startup is stored as the text true or false under the process.startup key. The read
			// handlers report this same key as Startup.
			SanRmiServer.getSubprocessManager().updateServerProperties(model, serialNumber,
					"com.elbelio.lanvivan.process.startup", String.valueOf(startup));

			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });
			return 0;
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			return -1;
		}
	}

	/**
	 * <p>認証処理</p>
	 * <p>常にtrueを返す</p>
	 * @param credential	認証情報
	 * @return				true: 認証OK、false: 認証NG
	 */
	public static boolean authenticate(String[] credential) {
		// Invoker指定なし（サーバ内部で呼ぶ場合など）
		if (credential == null) {
			// 認証NGなし（内部用）
			return true;
		}

		// 認証OK
		return true;
	}

	/**
	 * <p>/RmiServerService/updateSystemTimeOfSupervisorServer</p>
	 * <p>タイムゾーン、日時を設定する</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short updateSystemTimeOfSupervisorServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();
		short resultcode = 0;

		try {
			SanObject systemTimeObj = null;
			SanObject timeZoneObj = null;
			int[] dateTimeData = null;
			String id = "";
			String timeZone = "";
			int summer = 0;

			// ErrorInfo is initialised to success first, so each check below only needs to
			// overwrite ErrorCode.
			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });

			// A missing SystemTime is a parameter error: ErrorCode is set to 3000 but the method
			// returns 0.
			if (rq.getMember("SystemTime") == null) {
				logger.warning("SystemTime is null");
				rs.getObj("ErrorInfo").putInt("ErrorCode", 3000);
				return 0;
			}
			systemTimeObj = rq.getObj("SystemTime");

			// 指定順（
			// タイムゾーンをセットしてから
			// 時刻を反映すること）

			// タイムゾーン設定
			if (systemTimeObj.getMember("TimeZone") != null) {
				// TimeZone and DateTime are each optional. With neither present, the handler
				// returns 0 without running any command.
				timeZoneObj = systemTimeObj.getObj("TimeZone");
			}
			if (systemTimeObj.getMember("DateTime") != null) {
				dateTimeData = systemTimeObj.getIntArray("DateTime");
			}

			if (timeZoneObj != null) {
				id = timeZoneObj.getString("Id");
				summer = timeZoneObj.getInt("SummerTime");

				//サマータイムを制御しない場合
				if (summer != 0) {
					// Example: Id Tokyo Standard Time with SummerTime 1 yields the argument "Tokyo
					// Standard Time_dstoff", double quotes included. SummerTime 0 yields the Id
					// alone in quotes.
					timeZone = "\"" + id + "_dstoff\"";
				} else {
					timeZone = "\"" + id + "\"";
				}

				// シェルを介さずに実行する
				StringBuffer parsedata = new StringBuffer("");
				// tzutil /s is started directly, without cmd.exe. A non-zero exit or a timeout
				// returns before the date and time step, so a failed zone change is never followed
				// by a time change.
				int cmdRet = execProcess(
						new String[] { "tzutil", "/s", timeZone }, parsedata, SYNC);
				if (cmdRet != CMDACT_NORMAL) {
					rs.getObj("ErrorInfo").putInt("ErrorCode", 4000);
					resultcode = 0;
					return resultcode;
				}
			} else {
				resultcode = 0;
			}

			//日付・時刻設定
			if (dateTimeData != null) {
				StringBuffer sbReturnString = new StringBuffer("");
				// DateTime must hold at least six elements. After action code 1, they are passed
				// to SanWinApi.exe in array order as six separate arguments, in the same layout
				// readSystemTimeOfSupervisorServer fills.
				int cmdRet = execProcess(new String[] { SAN_WINAPI_EXE,
						Integer.toString(SAN_WINAPI_ACTCODE_SET_DATETIME), Integer.toString(dateTimeData[0]),
						Integer.toString(dateTimeData[1]), Integer.toString(dateTimeData[2]),
						Integer.toString(dateTimeData[3]), Integer.toString(dateTimeData[4]),
						Integer.toString(dateTimeData[5]) }, sbReturnString, SYNC);

				if (cmdRet == CMDACT_NORMAL) {
					resultcode = 0;
				} else {
					// A failed date/time command sets ErrorCode 4000 while the handler still
					// returns 0, like the zone step.
					rs.getObj("ErrorInfo").putInt("ErrorCode", 4000);
					resultcode = 0;
				}
			}
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			resultcode = -1;
		}

		return resultcode;
	}

	/**
	 * <p>/RmiServerService/readSystemTimeOfSupervisorServer</p>
	 * <p>タイムゾーン、時刻を取得する</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short readSystemTimeOfSupervisorServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();
		short resultcode = 0;

		try {
			SanObject systemtime = null;
			int summer = 0;
			String timeZone = "";
			int[] dateTime = new int[6];
			String[] dateTimeString = null;

			// Response初期化
			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });

			// タイムゾーン・サマータイム情報の取得
			StringBuffer id = new StringBuffer("");
			String[] command = new String[] { "cmd.exe", "/c", "tzutil", "/g" };
			// tzutil /g runs through cmd.exe and its output becomes the zone id text. A failed
			// command sets ErrorCode 4000 and returns 0 without a SystemTime member.
			int cmdRet = execProcess(command, id, CMDACT_TYPE_GET);
			if (cmdRet != CMDACT_NORMAL) {
				// タイムゾーンの取得に失敗
				rs.getObj("ErrorInfo").putInt("ErrorCode", 4000);
				resultcode = 0;
				return resultcode;
			}

			timeZone = id.toString();

			// The _dstoff suffix is how the update handler encodes SummerTime. For example,
			// Pacific Standard Time_dstoff gives the Id Pacific Standard Time with SummerTime 1
			// (SYNC), and any other id gives 0. Everything from the first _dstoff onward is
			// dropped.
			if (timeZone.indexOf("_dstoff") >= 0) {
				summer = SYNC;
				timeZone = timeZone.substring(0, timeZone.indexOf("_dstoff"));
			} else {
				summer = NOSYNC;
			}

			//日付・時刻情報の取得
			StringBuffer sbReturnString = new StringBuffer("");
			// Action code 0 asks SanWinApi.exe for the current date and time. The parsing below
			// expects the date on the first output line and the time on the second, and indexes
			// both lines without checking their count.
			cmdRet = execProcess(new String[] { SAN_WINAPI_EXE, Integer.toString(SAN_WINAPI_ACTCODE_GET_DATETIME) },
					sbReturnString, CMDACT_TYPE_GET);

			//日付・時刻情報の取得に失敗
			if (cmdRet != CMDACT_NORMAL) {
				rs.getObj("ErrorInfo").putInt("ErrorCode", 4000);
				resultcode = 0;
				return resultcode;
			}

			String[] results = sbReturnString.toString().split(System.getProperty("line.separator"));

			String datePattern = "(\\S+)";
			String dateSepPattern = "/";
			String numberPattern = "(\\d+)";
			// Date: the first whitespace-free token of line one is split on slashes and each part
			// is reduced to its digits, filling dateTime[0..2]. For example, the token 7/8/9 gives
			// 7, 8 and 9. If there is no token, those slots stay 0.
			dateTimeString = splitByRegularExpression(datePattern, numberPattern, dateSepPattern, results[0]);
			if (dateTimeString != null) {
				for (int cnt = 0; cnt < dateTimeString.length; cnt++) {
					dateTime[cnt] = Integer.parseInt(dateTimeString[cnt]);
				}
			}

			String timePattern = "(\\d+:\\d+:\\d+)";
			String timeSepPattern = ":";
			// Time: the first h:m:s group on line two fills dateTime[3..5]. For example, 10:05:30
			// gives 10, 5 and 30, because parseInt drops the leading zero. If nothing matches, the
			// slots stay 0.
			dateTimeString = splitByRegularExpression(timePattern, numberPattern, timeSepPattern, results[1]);
			if (dateTimeString != null) {
				for (int cnt = 0; cnt < dateTimeString.length; cnt++) {
					dateTime[cnt + 3] = Integer.parseInt(dateTimeString[cnt]);
				}
			}

			// データの格納
			systemtime = rs.newObj("SystemTime");

			// SystemTime is added only after both commands succeeded. Its layout (TimeZone.Id,
			// TimeZone.SummerTime and a six-element DateTime) matches what
			// updateSystemTimeOfSupervisorServer reads.
			systemtime.newObj("TimeZone").putString("Id", timeZone);
			systemtime.getObj("TimeZone").putInt("SummerTime", summer);

			systemtime.putIntArray("DateTime", dateTime);
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			resultcode = -1;
		}

		return resultcode;
	}

	/**
	 * <p>/RmiServerService/readAllTimeZones</p>
	 * <p>タイムゾーン一覧を取得する</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short readAllTimeZones(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();
		short resultcode = 0;

		try {
			int cnt = 0;
			SanObject timeZoneObj = null;

			// Response初期化
			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });

			// タイムゾーン一覧取得
			StringBuffer list = new StringBuffer("");
			String[] command = new String[] { "cmd.exe", "/c", "tzutil", "/l" };
			// tzutil /l prints every zone as a display-name line followed by an id line. A failed
			// command sets ErrorCode 4000 and returns 0 with no TimeZones list.
			int cmdRet = execProcess(command, list, CMDACT_TYPE_GET);

			// タイムゾーンの取得に失敗
			if (cmdRet != CMDACT_NORMAL) {
				rs.getObj("ErrorInfo").putInt("ErrorCode", 4000);
				return 0;
			}

			String[] results = list.toString().split(System.getProperty("line.separator"));

			//空文字列削除
			List<String> tmpList = new ArrayList<String>();
			// Blank lines are dropped, so the remaining lines alternate strictly between display
			// name and Id.
			for (cnt = 0; cnt < results.length; cnt++) {
				if (results[cnt].length() > 0) {
					tmpList.add(results[cnt]);
				}
			}

			// データの格納
			SanList listObj = rs.newList("TimeZones");

			String utcoffsetPattern = "(\\(UTC\\S*\\))";
			String timezonenamePattern = "([^(].*[^)])";
			String rsSepPattern = System.getProperty("line.separator");
			String[] timeZoneData = null;
			// An even position starts a new entry from a display line, and the following odd
			// position adds the Id to that entry. An odd line count leaves the last entry without
			// an Id.
			for (cnt = 0; cnt < tmpList.size(); cnt++) {

				if (cnt % 2 == 0) {
					// Example: for the display line (UTC+09:00) Example Zone, the outer pattern
					// captures (UTC+09:00). Splitting on the line separator leaves that one piece,
					// and the inner pattern strips the parentheses, so UtcOffset becomes
					// UTC+09:00. A bare (UTC) gives UTC.
					timeZoneData = splitByRegularExpression(utcoffsetPattern, timezonenamePattern, rsSepPattern,
							tmpList.get(cnt));

					//タイムゾーンオブジェクト作成
					timeZoneObj = listObj.addObj();
					timeZoneObj.putString("UtcOffset", timeZoneData[0]);
				} else {
					timeZoneObj.putString("Id", tmpList.get(cnt));
				}
			}
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			resultcode = -1;
		}

		return resultcode;
	}

	/**
	 * <p>/RmiServerService/updateNtpSettingOfSupervisorServer</p>
	 * <p>NTP設定状態を変更する</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public synchronized static short updateNtpSettingOfSupervisorServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();
		String ntpServerName = "";
		// PARAM_NO_SETTING (-1) marks a value that was neither supplied nor read yet. It is also
		// the failure result of the get and set helpers.
		int timeSync = PARAM_NO_SETTING;
		short resultcode = 0;
		int errorInfo = PARAM_NO_SETTING;
		int taskSetting = PARAM_NO_SETTING;
		int kindSetting = PARAM_NO_SETTING;
		int stateSetting = PARAM_NO_SETTING;

		try {
			SanObject ntpInfo = null;

			// Response初期化
			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });

			// パラメータチェック
			if (rq.getMember("NtpSetting") == null) {
				logger.warning("NtpSetting is null");
				rs.newObj("ErrorInfo").putInt("ErrorCode", 3000);
				return 0;
			}

			ntpInfo = rq.getObj("NtpSetting");
			if (ntpInfo.getMember("TimeSync") != null) {
				timeSync = ntpInfo.getInt("TimeSync");
			}

			Object ntpInfoObj;
			ntpInfoObj = ntpInfo.getMember("NtpServers");
			if (ntpInfoObj != null) {
				// Every list entry is read, but ntpServerName ends up holding the Name of the last
				// entry, which becomes the single manual peer below.
				for (int cnt = 0; cnt < ntpInfo.getList("NtpServers").size(); cnt++) {
					ntpServerName = ntpInfo.getList("NtpServers").getObj(cnt).getString("Name");
				}
			}

			//TimeSyncの指定値のチェック
			if (timeSync == PARAM_NO_SETTING) {
				//TimeSyncが指定されていない場合
				logger.warning("TimeSync is null");
				rs.newObj("ErrorInfo").putInt("ErrorCode", 3000);
				return 0;
			}

			// Consistency rules: NOSYNC (0) must come without NtpServers, while SYNC (1) and
			// PLATFORM (2) must come with it. A mismatch gives ErrorCode 3000 before any system
			// state is touched.
			if (timeSync == NOSYNC && ntpInfoObj != null) {
				//NoSyncなのにnullでない場合
				logger.warning(String.format("TimeSync:%d NtpServer is not null", timeSync));
				rs.newObj("ErrorInfo").putInt("ErrorCode", 3000);
				return 0;
			} else if ((timeSync == SYNC || timeSync == PLATFORM) && ntpInfoObj == null) {
				//SyncまたはPlatformなのにnullの場合
				logger.warning(String.format("TimeSync:%d NtpServer is null", timeSync));
				rs.newObj("ErrorInfo").putInt("ErrorCode", 3000);
				return 0;
			}

			//タスクスケジューラの状態を取得
			taskSetting = getStateOfTaskScheduler();
			if (taskSetting == PARAM_NO_SETTING) {
				//タスクスケジューラの状態取得に失敗
				rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
				return 0;
			}

			//サービスの種類を取得
			kindSetting = getKindOfTimeService();
			if (kindSetting == PARAM_NO_SETTING) {
				//サービスの種類の取得に失敗
				rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
				return 0;
			}

			//時刻合わせサービスの状態を取得
			stateSetting = getStateOfTimeService();
			if (stateSetting == PARAM_NO_SETTING) {
				//サービスの状態の取得に失敗
				rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
				return 0;
			}

			//タスクスケジューラ停止
			if (taskSetting == STATE_TASKSCHEDULER_ENABLE) {
				// The SynchronizeTime task is disabled if it was enabled. It stays disabled for
				// NOSYNC and SYNC, and only PLATFORM re-enables it at the end.
				int setstate = setStateOfTaskScheduler(STATE_TASKSCHEDULER_DISABLE);

				if (setstate == PARAM_NO_SETTING) {
					//タスクスケジューラの停止に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

			//サービスの種類変更
			if (kindSetting != KIND_TIMESERVICE_DEMAND) {
				//手動起動の設定に変更
				int setkind = setKindOfTimeService(KIND_TIMESERVICE_DEMAND);

				if (setkind == PARAM_NO_SETTING) {
					//サービスの種類変更に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

			//サービス開始
			if (stateSetting == STATE_TIMESERVICE_STOPPED) {
				int setstate = setStateOfTimeService(STATE_TIMESERVICE_RUNNING);

				if (setstate == PARAM_NO_SETTING) {
					//サービスの開始に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

			// ntpServerが指定されている場合

			if (timeSync == SYNC || timeSync == PLATFORM) {

				String ntpserver = new String();
				// Example: Name pool1 gives /manualpeerlist:pool1. Because the command is an
				// argument array, the whole string is passed as one argument.
				ntpserver = "/manualpeerlist:" + ntpServerName;
				// コマンドを組み立てる（シェルを介さずに実行する）

				// NTPサーバーの設定
				StringBuffer list = new StringBuffer("");
				String[] command = new String[] { "w32tm", "/config", ntpserver, "/syncfromflags:manual",
						"/update" };

				// w32tm /config with /syncfromflags:manual and /update applies the peer list to
				// the running service. This is why the service was started above.
				int cmdRet = execProcess(command, list, SYNC);

				// NTPサーバーの設定に失敗
				if (cmdRet != CMDACT_NORMAL) {
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}

				//時刻の再同期
				StringBuffer sbReturnString = new StringBuffer("");
				// /resync /nowait requests a resync without waiting for it to finish, so a zero
				// exit here does not confirm that the clock changed.
				command = new String[] { "cmd.exe", "/c", "w32tm", "/resync", "/nowait" };
				cmdRet = execProcess(command, sbReturnString, SYNC);

				// 時刻の再同期に失敗
				if (cmdRet != CMDACT_NORMAL) {
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}

			}

			//サービスを復元
			if (timeSync == SYNC) {
				// Resulting states: SYNC leaves the task disabled and the service running with
				// delayed-auto start. NOSYNC leaves the task disabled, demand start and the
				// service stopped. PLATFORM stops the service, keeps demand start and re-enables
				// the task. readNtpSettingOfSupervisorServer infers TimeSync back from these task
				// and service states.
				int setkind = setKindOfTimeService(KIND_TIMESERVICE_AUTO_DELAYED);

				if (setkind == PARAM_NO_SETTING) {
					//サービスの種類変更に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}

			}

			if (timeSync == NOSYNC || timeSync == PLATFORM) {
				int setstate = setStateOfTimeService(STATE_TIMESERVICE_STOPPED);

				if (setstate == PARAM_NO_SETTING) {
					//サービスの停止に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

			//タスクスケジューラを復元
			if (timeSync == PLATFORM) {
				int setstate = setStateOfTaskScheduler(STATE_TASKSCHEDULER_ENABLE);

				if (setstate == PARAM_NO_SETTING) {
					//タスクスケジューラの復元に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

		} catch (SanDataException | InterruptedException e) {
			// InterruptedException comes from the 500 ms waits in the service helpers. It is
			// logged and turned into -1, like a data error.
			logger.warning(SanLogger.getStackTrace(e));
			resultcode = -1;
		}

		return resultcode;
	}

	/**
	 * <p>/RmiServerService/readNtpSettingOfSupervisorServer</p>
	 * <p>NTP設定状態を取得する</p>
	 * <p>w32tm の設定から、同期ＮＴＰサーバ情報を取得して返す。</p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public synchronized static short readNtpSettingOfSupervisorServer(SanData ds, SanRequest rq, SanResponse rs) {
		Logger logger = SanRmiServer.getLogger();
		short resultcode = 0;
		String type = new String();
		int errorInfo = PARAM_NO_SETTING;
		int taskSetting = PARAM_NO_SETTING;
		int kindSetting = PARAM_NO_SETTING;
		int stateSetting = PARAM_NO_SETTING;
		// Starts as 1 (SYNC) and is overwritten by the inference below before it is written to the
		// response.
		int timeSync = 1;

		try {
			// Response初期化
			rs.newObj("ErrorInfo").putInt("ErrorCode", 0);
			rs.getObj("ErrorInfo").putIntArray("MessageId", new int[] { 0, 0 });

			//タスクスケジューラの状態を取得
			taskSetting = getStateOfTaskScheduler();
			if (taskSetting == PARAM_NO_SETTING) {
				//タスクスケジューラの状態取得に失敗
				rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
				return 0;
			}

			//サービスの種類を取得
			kindSetting = getKindOfTimeService();
			if (kindSetting == PARAM_NO_SETTING) {
				//サービスの種類の取得に失敗
				rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
				return 0;
			}

			//時刻合わせサービスの状態を取得
			stateSetting = getStateOfTimeService();
			if (stateSetting == PARAM_NO_SETTING) {
				//サービスの状態の取得に失敗
				rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
				return 0;
			}

			//元のスケジュール状態がTASKSCHEDULER_DISABLEの場合はここで処理終了
			if (taskSetting == STATE_TASKSCHEDULER_DISABLE) {
				// Inference: a disabled task with a stopped service means NOSYNC and returns at
				// once without changing anything. A disabled task with any other state counts as
				// SYNC, and an enabled task counts as PLATFORM.
				if (stateSetting == STATE_TIMESERVICE_STOPPED) {
					//NOSYNCの場合
					rs.newObj("NtpSetting").putInt("TimeSync", NOSYNC);
					return 0;
				} else {
					//停止以外の場合、SYNCとみなす
					timeSync = SYNC;
				}
			} else {
				//PLATFORMの場合
				timeSync = PLATFORM;
			}

			//タスクスケジューラの停止
			if (taskSetting == STATE_TASKSCHEDULER_ENABLE) {
				// Before querying w32tm, the same temporary changes as in the update path are
				// made: the task is disabled, a disabled service is switched to demand start, and
				// a stopped service is started. Each change is undone below only if it was made.
				int setstate = setStateOfTaskScheduler(STATE_TASKSCHEDULER_DISABLE);

				if (setstate == PARAM_NO_SETTING) {
					//タスクスケジューラの停止に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

			//サービスの種類変更
			if (kindSetting == KIND_TIMESERVICE_DISABLED) {
				//手動起動の設定に変更
				int setkind = setKindOfTimeService(KIND_TIMESERVICE_DEMAND);

				if (setkind == PARAM_NO_SETTING) {
					//サービスの種類変更に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

			//サービス実行
			if (stateSetting == STATE_TIMESERVICE_STOPPED) {
				int setstate = setStateOfTimeService(STATE_TIMESERVICE_RUNNING);

				if (setstate == PARAM_NO_SETTING) {
					//サービスの開始に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

			//ntp設定を取得
			String[] command = new String[] { "cmd.exe", "/c", "w32tm", "/query", "/configuration" };
			StringBuffer stCmdReturnString = new StringBuffer("");
			// 取得に失敗しても、変更した設定は復元する
			boolean succeeded = true;

			//実行する
			int iRet = execProcess(command, stCmdReturnString, CMDACT_TYPE_GET);

			//ntpの設定取得に失敗
			if (iRet != CMDACT_NORMAL) {
				rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
				succeeded = false;
			}

			if (succeeded) {
				// Example: the line Type: NTP (Local) yields NTP. The outer pattern takes the
				// first non-blank run after Type: and one whitespace, and splitting on colons
				// leaves the single piece NTP.
				String typePattern = "Type:\\s(\\S*+)";
				String numberPattern = "(\\S+)";
				String typeSepPattern = ":";
				String[] synctype = splitByRegularExpression(typePattern, numberPattern, typeSepPattern,
						stCmdReturnString.toString());

				if (synctype != null) {
					type = synctype[0];
				} else {
					//同期タイプの取得に失敗
					logger.warning(String.format("Cannot get synchronized type of ntpserver"));
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					succeeded = false;
				}
			}

			//NTP以外は非対応
			if (succeeded) {
				// Any other type, for example NT5DS, is reported as ErrorCode 4000, and no
				// NtpSetting is written.
				if (type.equals("NTP")) {

					String ntpServerPattern = "NtpServer:\\s(\\S*+)";
					String NTPPattern = "(^\\S+)";
					String commaSepPattern = ",";
					// Example: NtpServer: hostA,0x9 (Local) captures hostA,0x9, splits it on
					// commas and keeps hostA. Only the first space-free run is captured, so only
					// the first server of the line is returned.
					String[] ntpServerName = splitByRegularExpression(ntpServerPattern, NTPPattern, commaSepPattern,
							stCmdReturnString.toString());

					//NtpServersのリストを初期化
					rs.newObj("NtpSetting").newList("NtpServers");

					if (ntpServerName != null) {
						//取得結果を返却値へ格納
						rs.getObj("NtpSetting").getList("NtpServers").addObj().putString("Name", ntpServerName[0]);
					}
					//Type情報を格納
					rs.getObj("NtpSetting").putInt("TimeSync", timeSync);

				} else {
					logger.warning(String.format("Synchronized type of ntpserver is %s", type));
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
				}
			}

			//サービスの種類を復元
			if (kindSetting == KIND_TIMESERVICE_DISABLED) {
				// Restoring runs in reverse order of the changes: start type, then service state,
				// then the scheduled task. A restore failure sets 4000 and skips the remaining
				// restores.
				int setkind = setKindOfTimeService(KIND_TIMESERVICE_DISABLED);

				if (setkind == PARAM_NO_SETTING) {
					//サービスの種類変更に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

			//サービスを復元
			if (stateSetting == STATE_TIMESERVICE_STOPPED) {
				int setstate = setStateOfTimeService(STATE_TIMESERVICE_STOPPED);

				if (setstate == PARAM_NO_SETTING) {
					//サービスの停止に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

			//スケジューラを復元
			if (taskSetting == STATE_TASKSCHEDULER_ENABLE) {
				int setstate = setStateOfTaskScheduler(STATE_TASKSCHEDULER_ENABLE);

				if (setstate == PARAM_NO_SETTING) {
					//タスクスケジューラの復元に失敗
					rs.newObj("ErrorInfo").putInt("ErrorCode", 4000);
					return 0;
				}
			}

		} catch (SanDataException | InterruptedException e) {
			// Reached only for data errors or an interrupted wait. Any task or service changes
			// already made are not rolled back on this path.
			logger.warning(SanLogger.getStackTrace(e));
			resultcode = -1;
		}

		return resultcode;
	}

	/**
	 * <p>/RmiServerService/readPortNumberOfSupervisorServer</p>
	 * <p>
	 * マネジメントポート番号一覧を取得する
	 * </p>
	 * @param ds		コンテキスト
	 * @param rq		リクエスト
	 * @param rs		レスポンス
	 * @return			処理結果 (0: OK, 0以外: NG)
	 */
	public static short readPortNumberOfSupervisorServer(SanData ds, SanRequest rq, SanResponse rs) {
		// mpportset ファイルの場所（絶対パス）
		final String MPPORTSET_FILE = SanRmiServer.WORK_DIR + File.separator + "supervisor" + File.separator
				+ "MappIniSet" + File.separator + "MpPrt" + File.separator + "cnf" + File.separator
				+ "MappSetPortSet.properties";
		Logger logger = SanRmiServer.getLogger();
		short resultcode = 0;
		// A new int[2] holds zeros, giving the same MessageId {0, 0} as the other handlers.
		int[] mesId = new int[2];

		try {
			rs.newObj("ErrorInfo").putInt("ErrorCode", resultcode);
			rs.getObj("ErrorInfo").putIntArray("MessageId", mesId);

			// mpportset ファイルを properties クラスで読み込み
			SanProperties mppsport = new SanProperties(new File(MPPORTSET_FILE));

			SanList serviceList = rs.newList("Services");	// 結果リスト
			// Example: the key a.web.localport=8080 adds Name web with TcpUdpPortNumber 8080. A
			// key without a dot, or one whose last part is not localport, is skipped.
			for (String propKey : mppsport.stringPropertyNames()) {
				// キーで . で区切り、最後が localport であるキーのみ処理する。
				String[] keyParts = propKey.split("\\.");
				if (keyParts.length < 2 || !keyParts[keyParts.length - 1].equals("localport")) {
					continue;
				}
				// 最後から２番目のをサービスとする。
				try {
					// A non-numeric value is logged and only that key is skipped. The other
					// services are still listed.
					int localport = Integer.parseInt(mppsport.getProperty(propKey));
					SanObject result = serviceList.addObj();
					result.putString("Name", keyParts[keyParts.length - 2]);
					result.putInt("TcpUdpPortNumber", localport);
				} catch (NumberFormatException e) {
					logger.warning("NumberFormatException : property = " + propKey + ", value = "
							+ mppsport.getProperty(propKey));
				}
			}
		} catch (SanDataException e) {
			logger.warning(SanLogger.getStackTrace(e));
			resultcode = -1;
		}
		return resultcode;
	}

	/**
	 * <p>実処理</p>
	 * <p>GUM IP アドレス取得処理</p>
	 * <p>GumIPaddress.dat から、IP アドレスを取得して返す。</p>
	 * @param model			SANMODEL
	 * @param serialNumber	製造番号
	 * @param object 		処理結果格納用パッケージ
	 * @throws SanDataException データ操作に失敗した場合
	 */
	public static void getGumIpAddress(int model, int serialNumber, SanObject object) throws SanDataException {
		Logger logger = SanRmiServer.getLogger();
		BufferedInputStream bis = null;
		// Example: model 123 and serial 45678 give 012300045678, i.e. the model padded to four
		// digits, a literal 00, and the serial padded to six. Wider numbers are not truncated.
		String strDkcId = String.format("%1$04d00%2$06d", model, serialNumber);
		try {
			// IpAddresses is created before the file check, so a missing file still yields an
			// empty list plus a logged warning.
			SanList ipList = object.newList("IpAddresses");
			File inputFile = new File(SanRmiServer.WORK_DIR + File.separator + strDkcId + File.separator + "svp_send" + File.separator + "cnf"
					+ File.separator + "GumIPaddress.dat");
			if (inputFile.exists()) {
				bis = new BufferedInputStream(new FileInputStream(inputFile));

				// 読み出し先
				byte[] inData = new byte[128];
				// Reads into a 128-byte buffer. Positions the read does not fill stay zero, so
				// their flag bits read as cleared.
				bis.read(inData);

				// wrap shares inData and uses big-endian order, so getShort(32) combines byte 32
				// as the high half with byte 33 as the low half.
				ByteBuffer byteBuffer = ByteBuffer.wrap(inData);
				byteBuffer.put(inData, 0, inData.length);

				// ManageLanは常時出力
				SanObject manageLan = ipList.addObj();
				// [オフセット19] IP アドレス有効フラグ(0x80)
				if ((byteBuffer.get(19) & 0x80) != 0) {
					// [オフセット23] IPタイプ(0x80 あり:IPv4 / なし:IPv6)
					if ((byteBuffer.get(23) & 0x80) == 0) {
						// IPv6
						int[] adds = new int[8];
						// Each 16-bit group is masked with 0xffff to stay unsigned. For example,
						// the bytes 0xFE 0x80 give 65152 rather than -384.
						adds[0] = byteBuffer.getShort(32) & 0xffff;
						adds[1] = byteBuffer.getShort(34) & 0xffff;
						adds[2] = byteBuffer.getShort(36) & 0xffff;
						adds[3] = byteBuffer.getShort(38) & 0xffff;
						adds[4] = byteBuffer.getShort(40) & 0xffff;
						adds[5] = byteBuffer.getShort(42) & 0xffff;
						adds[6] = byteBuffer.getShort(44) & 0xffff;
						adds[7] = byteBuffer.getShort(46) & 0xffff;
						// IpType 1 marks the eight-group IPv6 form and 0 the four-byte IPv4 form.
						manageLan.putInt("IpType", 1);
						manageLan.putIntArray("Ipv6Address", adds);
					} else {
						// IPv4
						int[] adds = new int[4];
						// Single bytes are masked with 0xff, so 0xC8 gives 200 instead of -56.
						adds[0] = byteBuffer.get(32) & 0xff;
						adds[1] = byteBuffer.get(33) & 0xff;
						adds[2] = byteBuffer.get(34) & 0xff;
						adds[3] = byteBuffer.get(35) & 0xff;
						manageLan.putInt("IpType", 0);
						manageLan.putIntArray("Ipv4Address", adds);
					}
				}

				// MaintenaceLanは常時出力
				SanObject maintLan = ipList.addObj();
				// [オフセット67] IP アドレス有効フラグ(0x80)
				if ((byteBuffer.get(67) & 0x80) != 0) {
					// [オフセット71] IPタイプ(0x80 あり:IPv4 / なし:IPv6)
					if ((byteBuffer.get(71) & 0x80) == 0) {
						// IPv6
						int[] adds = new int[8];
						// The maintenance LAN block repeats the management layout 48 bytes later:
						// flags at 67 and 71 and the address from 80.
						adds[0] = byteBuffer.getShort(80) & 0xffff;
						adds[1] = byteBuffer.getShort(82) & 0xffff;
						adds[2] = byteBuffer.getShort(84) & 0xffff;
						adds[3] = byteBuffer.getShort(86) & 0xffff;
						adds[4] = byteBuffer.getShort(88) & 0xffff;
						adds[5] = byteBuffer.getShort(90) & 0xffff;
						adds[6] = byteBuffer.getShort(92) & 0xffff;
						adds[7] = byteBuffer.getShort(94) & 0xffff;
						maintLan.putInt("IpType", 1);
						maintLan.putIntArray("Ipv6Address", adds);
					} else {
						// IPv4
						int[] adds = new int[4];
						adds[0] = byteBuffer.get(80) & 0xff;
						adds[1] = byteBuffer.get(81) & 0xff;
						adds[2] = byteBuffer.get(82) & 0xff;
						adds[3] = byteBuffer.get(83) & 0xff;
						maintLan.putInt("IpType", 0);
						maintLan.putIntArray("Ipv4Address", adds);
					}
				}
			} else {
				logger.warning("getGumIpAddress GumIPaddress.dat is not found.");
			}
		} catch (IOException e) {
			// An IOException is logged and not rethrown, so callers get whatever entries were
			// added before it. A SanDataException still propagates.
			logger.warning(SanLogger.getStackTrace(e));
		} finally {
			try {
				// Closes the stream only if it was opened, which happens only when the file
				// exists.
				if (bis != null) {
					bis.close();
				}
			} catch (IOException e) {
				logger.warning(SanLogger.getStackTrace(e));
			}
		}
	}

	/**
	 * 正規表現で分割
	 * @param parseinfo		対象部分を抽出する正規表現
	 * @param parsePattern	分割後の各要素から値を抽出する正規表現
	 * @param deliPattern	文字列の区切り方
	 * @param oldstring	解析対象文字列
	 * @return String[]	 分割された文字列
	 */
	private static String[] splitByRegularExpression(String parseinfo, String parsePattern, String deliPattern,
			String oldstring) {
		String[] newstringlist = null;
		Pattern timezonePattern = null;
		Pattern utcOffsetPattern = null;

		timezonePattern = Pattern.compile(parseinfo);
		utcOffsetPattern = Pattern.compile(parsePattern);

		Matcher timeZoneIdMatcher = timezonePattern.matcher(oldstring);
		// Only the first match of parseinfo is used, and its group 1 is the text to split. With no
		// match, the method returns null.
		if (timeZoneIdMatcher.find()) {

			// String.split treats deliPattern as a regular expression and drops trailing empty
			// pieces.
			String[] oldstringlist = timeZoneIdMatcher.group(1).split(deliPattern);

			newstringlist = new String[oldstringlist.length];
			for (int i = 0; i < oldstringlist.length; i++) {
				// A piece that the inner pattern cannot match becomes an empty string rather than
				// null, so the array length always equals the number of pieces.
				newstringlist[i] = "";
				Matcher utcOffsetMatcher = utcOffsetPattern.matcher(oldstringlist[i]);
				if (utcOffsetMatcher.find()) {
					newstringlist[i] = utcOffsetMatcher.group(1);
				}
			}
		}

		return newstringlist;
	}

	/**
	 * <p> 外部プロセス実行</p>
	 * <p>外部プロセスを実行する。</p>
	 * <p>引数で渡された文字列をコマンドラインで実行</p>
	 * @param parameters	外部プロセスコマンドオプション
	 * @param reString		外部プロセス実行結果戻り値
	 * @param action		外部プロセス実行 	0: 実行結果出力 1: 同期
	 * @return 外部プロセス実行の結果   0:正常終了 -1:異常終了
	 */
	private static int execProcess(String[] parameters, StringBuffer reString, int action) {
		Logger logger = SanRmiServer.getLogger();
		// Starts as CMDACT_ERROR and becomes CMDACT_NORMAL only when the process exits with code
		// 0.
		int cmdRet = CMDACT_ERROR;
		int cmdExitValue = -1;

		/** バッファサイズ */
		final int BUFFER_SIZE = 2048;
		/** タイムアウトミリ秒 */
		final int SLEEP_TIME = 10;
		/** タイムアウトカウント(SLEEP_TIMEが10なので、1sec) */
		final int SLEEP_COUNT = 100;

		try {
			int len = 0;
			byte[] buffer = new byte[BUFFER_SIZE];
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			// open executable
			Process p = Runtime.getRuntime().exec(parameters);
			InputStream is = p.getInputStream();
			// Standard output is read to end of stream before the exit code is polled. The bytes
			// are later decoded with the platform default charset.
			while ((len = is.read(buffer)) >= 0) {
				out.write(buffer, 0, len);
			}

			is.close();

			// output
			reString.append(out.toString());

			// 1秒程度で process が終了しなかったら、
			// destroy して、エラーを返す。
			for (int i = 1; i <= SLEEP_COUNT; ++i) {
				try {
					// exitValue throws IllegalThreadStateException while the process is still
					// running. The loop checks up to 100 times with 10 ms sleeps between checks,
					// about one second in total. It then destroys the process, leaving
					// cmdExitValue at -1 so the call fails.
					cmdExitValue = p.exitValue();
					break;
				} catch (IllegalThreadStateException e) {
					if (i == SLEEP_COUNT) {
						// process 強制終了
						p.destroy();
					} else {
						try {
							Thread.sleep(SLEEP_TIME);
						} catch (InterruptedException ex) {
							// do nothing.
						}
					}
				}
			}

			// error 判定
			if (cmdExitValue == 0) {

				cmdRet = CMDACT_NORMAL;
				logger.info(String.format("cmd=%s, retCode=%d, cmdExitValue=%d",
						Arrays.asList(parameters), cmdRet, cmdExitValue));

			} else {
				// The captured output was already appended to reString, so callers receive it even
				// when the exit code is non-zero.
				logger.warning(String.format("cmd=%s, retCode=%d, cmdExitValue=%d, outData=%s", Arrays.asList(parameters), cmdRet, cmdExitValue, reString.toString()));
			}
		} catch (IOException e) {
			// An IOException from starting or reading the process is logged, and the method
			// returns CMDACT_ERROR.
			logger.warning(String.format("Error : cmd=%s, retCode=%d, cmdExitValue=%d : %s", Arrays.asList(parameters), cmdRet, cmdExitValue, SanLogger.getStackTrace(e)));
		}
		return cmdRet;
	}

	/**
	 * <p>タスクスケジューラの状態取得</p>
	 * <p>タスクスケジューラの状態を取得する。</p>
	 * <p>正常終了の場合は、0(停止)／1(開始)で状態を返す</p>
	 * <p>異常終了の場合は-1を返す。</p>
	 * @return 正常終了   0:停止   1:開始
	 * @return 異常終了   -1
	 */
	private static int getStateOfTaskScheduler() {
		Logger logger = SanRmiServer.getLogger();
		StringBuffer parsedata = new StringBuffer("");
		int status = -1;
		String schstate = "";
		String[] schCharpatterns = null;
		String[] command = new String[] { "cmd.exe", "/c", "schtasks", "/query", "/tn",
				"\"MicroSoft\\Windows\\Time Synchronization\\SynchronizeTime\"" };

		// schtasks /query lists the SynchronizeTime task with its next run time and its status on
		// one line.
		int cmdRet = execProcess(command, parsedata, CMDACT_TYPE_GET);

		if (cmdRet == CMDACT_NORMAL) {
			//タスクスケジューラの状態文字列を格納する。
			schCharpatterns = splitByRegularExpression("SynchronizeTime\\s*(\\S*.+)", "(\\S*.+)", " ",
					parsedata.toString());

			if (schCharpatterns != null) {
				// Example: SynchronizeTime   N/A   Ready captures N/A   Ready, and splitting on
				// single spaces gives N/A, two empty pieces and Ready. The last piece is Ready,
				// giving 1, while Disabled gives 0.
				schstate = schCharpatterns[schCharpatterns.length - 1];

				//タスクスケジューラの状態が準備完了か、無効かを判断する。
				if (schstate.equals(SCHTASK_STATE_READY_JP) || schstate.equals(SCHTASK_STATE_READY_EN)) {
					//タスクスケジューラの状態が準備完了の場合
					status = STATE_TASKSCHEDULER_ENABLE;

				} else if (schstate.equals(SCHTASK_STATE_DISABLED_JP) || schstate.equals(SCHTASK_STATE_DISABLED_EN)) {
					//タスクスケジューラの状態が無効の場合
					status = STATE_TASKSCHEDULER_DISABLE;

				} else {
					// Any other last word, such as Running, is only logged and leaves the result
					// at -1.
					logger.warning(String.format("Failed in a judgment of the character string. schstate:%s",
							schstate));
				}

			} else {
				logger.warning("Cannot get status of SynchronizeTime.");
			}

		}
		// Also returns -1 when schtasks fails or no task line matched.
		return status;
	}

	/**
	 * <p>時刻合わせサービスの状態取得</p>
	 * <p>時刻合わせサービスの状態を取得する。</p>
	 * <p>正常終了の場合は、1(停止)／4(開始)で状態を返す</p>
	 * <p>異常終了の場合は-1を返す。</p>
	 * @return 正常終了   1:停止   4:開始
	 * @return 異常終了   -1
	 */
	private static int getStateOfTimeService() throws InterruptedException {
		Logger logger = SanRmiServer.getLogger();
		StringBuffer parsedata = new StringBuffer("");
		int status = -1;
		String[] schCharpatterns = null;
		String[] command = new String[] { "cmd.exe", "/c", "sc", "query", "w32time" };

		int cmdRet = execProcess(command, parsedata, CMDACT_TYPE_GET);

		if (cmdRet == CMDACT_NORMAL) {
			//時刻合わせサービスの状態数値を格納する。
			schCharpatterns = splitByRegularExpression("STATE\\s*:\\s(\\w*.+)", "(\\w*.+)", "  ", parsedata.toString());

			if (schCharpatterns != null) {
				// Example: STATE : 4  RUNNING captures 4  RUNNING, which is split on two spaces
				// and parsed as 4. A non-numeric first piece throws NumberFormatException out of
				// this method.
				status = Integer.parseInt(schCharpatterns[0]);

				//サービス待ち中の場合
				if (status == STATE_TIMESERVICE_START_PENDING) {
					//サービス開始中の場合
					logger.info("Windows Time is START_PENDING.");
					//コマンド連続実行のために待ち時間を入れる。
					Thread.sleep(500);
					// A pending state is waited out for 500 ms and then reported as its target
					// state without querying again. START_PENDING counts as running and
					// STOP_PENDING as stopped.
					status = STATE_TIMESERVICE_RUNNING;

				} else if (status == STATE_TIMESERVICE_STOP_PENDING) {
					//サービス停止中の場合
					logger.info("Windows Time is STOP_PENDING.");
					//コマンド連続実行のために待ち時間を入れる。
					Thread.sleep(500);
					status = STATE_TIMESERVICE_STOPPED;

				} else if (status != STATE_TIMESERVICE_RUNNING && status != STATE_TIMESERVICE_STOPPED) {
					// サービスが停止・実行以外の場合
					logger.warning(String.format("Don't understand a state of the time service. servicestatus:%d",
							status));
					// Codes other than running, stopped or pending, for example a paused service,
					// are reported as -1.
					status = -1;
				}
			} else {
				logger.warning("Cannot get state of Windows Time.");
			}
		}

		return status;

	}

	/**
	 * <p>時刻合わせサービスの種類取得</p>
	 * <p>時刻合わせサービスの種類を取得する。</p>
	 * <p>正常終了の場合は、サービスの種類を返す</p>
	 * <p>異常終了の場合は-1を返す。</p>
	 * @return 正常終了  2:自動起動  3:手動起動  4: 無効  5:自動（遅延開始）
	 * @return 異常終了  -1
	 */
	private static int getKindOfTimeService() {
		Logger logger = SanRmiServer.getLogger();
		StringBuffer parsedata = new StringBuffer("");
		int status = -1;
		String[] schCharpatterns = null;
		String[] command = new String[] { "cmd.exe", "/c", "sc", "qc", "w32time" };

		int cmdRet = execProcess(command, parsedata, CMDACT_TYPE_GET);
		if (cmdRet != CMDACT_NORMAL) {
			// If sc qc fails, the method returns -1 without parsing anything.
			return -1;
		}

		//時刻合わせサービスの種類を格納する。
		schCharpatterns = splitByRegularExpression("START_TYPE\\s*:\\s(\\w*.+)", "(\\w*.+)", "   ", parsedata.toString());

		if (schCharpatterns != null) {
			// Example: START_TYPE : 3   DEMAND_START is split on three spaces and returns 3. The
			// number is returned as printed, without checking it against the KIND constants.
			status = Integer.parseInt(schCharpatterns[0]);
		} else {
			logger.warning("Cannot get state type of Windows Time.");
		}

		return status;
	}

	/**
	 * <p>タスクスケジューラサービスの状態変更</p>
	 * <p>タスクスケジューラサービスの状態を変更する。</p>
	 * <p>正常終了の場合は0を、異常終了の場合は-1を返す。</p>
	 * @return 正常終了  0
	 * @return 異常終了  -1
	 */
	private static int setStateOfTaskScheduler(int type) {
		Logger logger = SanRmiServer.getLogger();
		StringBuffer parsedata = new StringBuffer("");
		int status = 0;
		String arrow = "";

		if (type == STATE_TASKSCHEDULER_ENABLE) {
			//開始に変更する場合
			arrow = "/enable";
		} else if (type == STATE_TASKSCHEDULER_DISABLE) {
			//停止に変更する場合
			arrow = "/disable";
		} else {
			//存在しない値の場合
			logger.warning(String.format("type is wrong. type:%d", type));
		}

		// The task path is wrapped in literal quotes because it contains spaces. The last argument
		// is /enable or /disable.
		String[] command = new String[] { "cmd.exe", "/c", "schtasks", "/change", "/tn",
				"\"MicroSoft\\Windows\\Time Synchronization\\SynchronizeTime\"", arrow };

		int cmdRet = execProcess(command, parsedata, SYNC);

		if (cmdRet != CMDACT_NORMAL) {
			// Any non-zero exit or timeout maps to -1. Callers compare this against
			// PARAM_NO_SETTING, which has the same value.
			status = -1;
		}

		return status;

	}

	/**
	 * <p>時刻合わせサービスの状態変更</p>
	 * <p>時刻合わせサービスの状態を変更する。</p>
	 * <p>正常終了の場合は0を、異常終了の場合は-1を返す。</p>
	 * @return 正常終了  0
	 * @return 異常終了  -1
	 */
	private static int setStateOfTimeService(int type) throws InterruptedException {
		Logger logger = SanRmiServer.getLogger();
		StringBuffer parsedata = new StringBuffer("");
		int status = 0;
		String stateString = "";

		// 実行値変更
		if (type == STATE_TIMESERVICE_RUNNING) {
			//停止中から起動中に変更する場合
			stateString = "start";
		} else if (type == STATE_TIMESERVICE_STOPPED) {
			//起動中から停止中に変更する場合
			stateString = "stop";
		} else {
			//存在しない値の場合
			logger.warning(String.format("type is wrong. type:%d", type));
		}
		// Runs sc start w32time or sc stop w32time through cmd.exe.
		String[] command = new String[] { "cmd.exe", "/c", "sc", stateString, "w32time" };

		int cmdRet = execProcess(command, parsedata, SYNC);

		// 実行した場合
		if (cmdRet != CMDACT_NORMAL) {
			status = -1;
		} else {

			// After a successful start, the method waits 500 ms before returning, so the next sc
			// or w32tm command runs against a service that has had time to come up. A stop returns
			// at once.
			if (type == STATE_TIMESERVICE_RUNNING) {

				//サービスが開始する（必ず時間がかかる）ため、待ち時間を入れる。
				logger.info("Starting Windows Time.");
				//コマンド連続実行のために待ち時間を入れる。
				Thread.sleep(500);
			}
		}

		return status;
	}

	/**
	 * <p>時刻合わせサービス種類変更</p>
	 * <p>時刻合わせサービスの種類を変更する。</p>
	 * <p>正常終了の場合は0を、異常終了の場合は-1を返す。</p>
	 * @return 正常終了  0
	 * @return 異常終了  -1
	 */
	private static int setKindOfTimeService(int type) {
		Logger logger = SanRmiServer.getLogger();
		StringBuffer parsedata = new StringBuffer("");
		int status = 0;
		String typeString = "";

		if (type == KIND_TIMESERVICE_DEMAND) {
			//手動起動の設定に変更する場合
			typeString = "demand";
		} else if (type == KIND_TIMESERVICE_AUTO_DELAYED) {
			//自動（遅延起動）に変更する場合
			typeString = "delayed-auto";
		} else if (type == KIND_TIMESERVICE_AUTO) {
			//自動起動の設定に変更する場合
			typeString = "auto";
		} else if (type == KIND_TIMESERVICE_DISABLED) {
			//無効の設定に変更する場合
			typeString = "disabled";
		} else {
			//存在しない値の場合
			logger.warning(String.format("type is wrong. type:%d", type));
		}
		// sc expects start= and the type as two separate arguments. For example,
		// KIND_TIMESERVICE_AUTO_DELAYED runs sc config w32time start= delayed-auto.
		String[] command = new String[] { "cmd.exe", "/c", "sc", "config", "w32time", "start=", typeString };

		int cmdRet = execProcess(command, parsedata, SYNC);
		// A failed sc config maps to -1, which callers treat as PARAM_NO_SETTING and report as
		// ErrorCode 4000.
		if (cmdRet != CMDACT_NORMAL) {
			status = -1;
		}

		return status;
	}
}
