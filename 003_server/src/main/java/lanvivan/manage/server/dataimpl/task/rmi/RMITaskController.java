/*
 * Runs an RMI task server as a child process and forwards per-DKC storage management calls to it.
 * updateState checks that the inherited task process is still alive, then looks up the SanRemote
 * stub in the local registry on the supervisor's port and caches it in remote. The service methods
 * call updateState first and only invoke the remote when it returns 1, because invokeSanRemote
 * depends on that cached stub. Each response's ErrorInfo code is turned into a
 * DKCManServerException, and most paths also record a state and error code through DKCListManager.
 */
package lanvivan.manage.server.dataimpl.task.rmi;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.data.SanDataException;
import com.elbelio.lanvivan.data.SanObject;
import com.elbelio.lanvivan.rmi.SanRemote;
import com.elbelio.lanvivan.rmi.SanRequest;
import com.elbelio.lanvivan.rmi.SanResponse;

import java.io.IOException;
import java.rmi.AccessException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.data.ServiceProcessStatus;
import lanvivan.manage.server.data.util.DKCAccessUtility;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.RMITaskDef;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.task.SimpleTaskController;

public class RMITaskController extends SimpleTaskController implements
RMITaskDef {
	private static DKCManServerLogger LOGGER =
			DKCManServerLogger.getLogger(RMITaskController.class
					.getSimpleName());

	/** RMIサービス参照 */
	private SanRemote remote = null;
	/**
	 * Shared DKC list where start, update and read results are recorded per DKC and module through
	 * setError.
	 */
	private DKCListManager manager = DKCListManager.getInstance();

	public RMITaskController() {
		super("RMI", "rmiserver");
	}

	@Override
	public void start() throws DKCManServerException {
		try {
			// Any IOException from launching the process is logged and rethrown as a
			// DKCManServerException with code 005031.
			startTaskProcess();
		} catch (IOException e) {
			LOGGER.error("start", "Failed to create: "+getModuleId(), e);
			DKCManServerUtility.throwDKCManServerException("005031", e);
		}
	}

	@Override
	public void stop() throws DKCManServerException {
		// The stub is dropped before the process is killed, so later calls cannot reuse it until
		// updateState looks it up again.
		remote = null;
		if (taskProcess != null) {
			//プロセスを強制終了
			taskProcess.destroy();

			taskState = 0;
		}
		LOGGER.info("stop", "success");
	}

	@Override
	public int updateState() {
		Registry reg = null;
		try {
			// Registry lookup uses the server port read from the supervisor home directory; if the
			// registry cannot be reached, the state becomes 0 without checking the process.
			reg = LocateRegistry.getRegistry(
					DKCAccessUtility.getServerPort(DKCManServerUtility
							.getSupervisorHome()));
		} catch (RemoteException e) {
			LOGGER.error("updateState", "Registry Not Found", e);
			taskState = 0;
			return taskState;
		}
		//SanRemoteサービスを再接続
		try {
			if (taskProcess != null) {
				// exitValue returns only once the process has ended, so reaching the next line
				// means the task is down; a live process throws IllegalThreadStateException, which
				// moves on to the lookup below.
				taskProcess.exitValue();
				taskState = 0;
			} else {
				taskState = 0;
			}
			return taskState;
		} catch (IllegalThreadStateException e) {
			//プロセス起動中/接続できている場合は、SanRemoteを再取得するかチェック
			String bindName = getBindName();
			// With no bind name, taskState keeps whatever value it held before this call.
			if (bindName != null) {
				try {
					// The stub is looked up again on every check, so a restarted server is picked
					// up without restarting this controller.
					remote = (SanRemote) reg.lookup(bindName);
					taskState = 1;
				} catch (AccessException e1) {
					LOGGER.error("updateState", "", e1);
					taskState = 0;
				} catch (RemoteException e1) {
					LOGGER.error("updateState", "", e1);
					taskState = 0;
				} catch (NotBoundException e1) {
					LOGGER.error("updateState", "", e1);
					taskState = 0;
				}
			}
		}
		return taskState;
	}

	@Override
	public void registProcessStatus(ManagedDKCInfo mdkc) {
		// Registers a status of 0 with error code "0" under this module's ID, whatever the current
		// task state is.
		ServiceProcessStatus status = new ServiceProcessStatus();
		status.setModuleID(getModuleId());
		status.setStatus(0);
		status.setErrCode("0");
		mdkc.setProcessStatus(getModuleId(), status);
	}

	@Override
	public void addService(String dkcId, ManagedDKCInfo mdkc) throws
	DKCManServerException {
		LOGGER.info("addService", "begin");

		//タスク状態の確認
		if (1 == updateState()) {
			// Startup is passed as false here, and invokeSanRemote adds it to the request for this
			// function.
			SanResponse resp = invokeSanRemote("SANaddStorageManagementServer", dkcId, false);
			// エラーコードが「0」以外の場合はエラー
			try {
				// A missing ErrorInfo object or ErrorCode field raises SanDataException, which is
				// reported as code 005028, while a nonzero code is reported as its own number.
				SanObject err=resp.getObj("ErrorInfo");
				int errCode = err.getInt("ErrorCode");
				if (0 != errCode) {
					throw new DKCManServerException("215", "42", String.valueOf(errCode), null);
				}
			} catch (SanDataException e) {
				LOGGER.error("addService", "Failed DkcId:"+dkcId, e);
				throw new DKCManServerException("215", "42", "005028", null);
			}
			LOGGER.info("addService", "success");
		} else {
			//タスクサーバが利用できない場合
			DKCManServerUtility.throwDKCManServerException("Not Ready: RMI", "005037");
		}
	}

	@Override
	public void removeService(String dkcId) throws DKCManServerException {
		//タスク状態の確認
		if (1 == updateState()) {
			// Same checks as addService, but nothing is recorded in the DKC list manager.
			SanResponse resp = invokeSanRemote("SANremoveStorageManagementServer", dkcId, false);
			// エラーコードが「0」以外の場合はエラー
			try {
				SanObject err=resp.getObj("ErrorInfo");
				int errCode = err.getInt("ErrorCode");
				if (0 != errCode) {
					throw new DKCManServerException("215", "42", String.valueOf(errCode), null);
				}
			} catch (SanDataException e) {
				LOGGER.error("removeService", "Failed DkcId:"+dkcId, e);
				throw new DKCManServerException("215", "42", "005028", null);
			}
			LOGGER.info("removeService", "success");
		} else {
			//タスクサーバが利用できない場合
			DKCManServerUtility.throwDKCManServerException("Not Ready: RMI", "005037");
		}
	}

	@Override
	public void startService(String dkcId) throws DKCManServerException {
		//タスク状態の確認
		if (1 == updateState()) {
			SanResponse resp;
			try {
				resp = invokeSanRemote("SANstartStorageManagementServer",
						dkcId, false);
			} catch (DKCManServerException e) {
				//RMI通信例外(タスクサーバが応答しないなど)の場合は、特定エラーコードを設定
				manager.setError(dkcId,
						getModuleId(),
						4,
						"005028");
				throw e;
			}
			// エラーコードが「0」以外の場合はエラー
			try {
				SanObject err = resp.getObj("ErrorInfo");
				int errCode = err.getInt("ErrorCode");
				if (0 != errCode) {
					// The recorded error is built from the first two MessageId values, while the
					// thrown exception carries the numeric ErrorCode.
					manager.setError(dkcId,
							getModuleId(),
							5,
							getMessageId(err));
					throw new DKCManServerException("215",
							"42",
							String.valueOf(errCode),
							null);
				}
			} catch (SanDataException e) {
				LOGGER.error("startService", "Failed DkcId:"+dkcId, e);
				manager.setError(dkcId,
						getModuleId(),
						5,
						"005028");
				throw new DKCManServerException("215",
						"RMI",
						"005028",
						null);
			}
		} else {
			//タスクサーバが利用できない場合
			DKCManServerUtility.throwDKCManServerException("Not Ready: RMI", "005037");
		}
	}

	@Override
	public void setServiceStartup(String dkcId, boolean startup) throws DKCManServerException {
		//タスク状態の確認
		if (1 == updateState()) {
			SanResponse resp;
			try {
				// The startup flag is sent only for this function and the add function; see
				// invokeSanRemote.
				resp = invokeSanRemote("SANupdateStorageManagementServerProperties",
						dkcId, startup);
			} catch (DKCManServerException e) {
				//RMI通信例外(タスクサーバが応答しないなど)の場合は、特定エラーコードを設定
				manager.setError(dkcId,
						getModuleId(),
						5,
						"005028");
				throw e;
			}
			// エラーコードが「0」以外の場合はエラー
			try {
				SanObject err = resp.getObj("ErrorInfo");
				int errCode = err.getInt("ErrorCode");
				if (0 != errCode) {
					manager.setError(dkcId,
							getModuleId(),
							5,
							getMessageId(err));
					throw new DKCManServerException("215",
							"42",
							String.valueOf(errCode),
							null);
				}
			} catch (SanDataException e) {
				LOGGER.error("setServiceStartup", "Failed DkcId:"+dkcId, e);
				manager.setError(dkcId,
						getModuleId(),
						5,
						"005028");
				throw new DKCManServerException("215",
						"42",
						"005028",
						null);
			}
		} else {
			//タスクサーバが利用できない場合
			DKCManServerUtility.throwDKCManServerException("Not Ready: RMI", "005037");
		}
	}

	@Override
	public void stopService(String dkcId) throws DKCManServerException {
		//タスク状態の確認
		if (1 != updateState()) {
			DKCManServerUtility.throwDKCManServerException("Not Ready: RMI", "005037");
		}
		// The response is not inspected; only failures that invokeSanRemote itself raises reach
		// the caller.
		invokeSanRemote("SANstopStorageManagementServer", dkcId, false);
	}

	@Override
	public int updateServiceState(String dkcId) {
		//タスク状態の確認
		try {
			// Always returns a state and never throws: 0 when the task is not ready, 5 on any
			// error, otherwise the remote Status value, which is recorded with error code "0".
			if (1 == updateState()) {
				SanResponse resp = invokeSanRemote("SANreadStorageManagementServer", dkcId, false);
				// エラーコードが「0」以外の場合はエラー
				SanObject err=resp.getObj("ErrorInfo");
				int errCode = err.getInt("ErrorCode");
				if (0 != errCode) {
					manager.setError(dkcId,
							getModuleId(),
							5,
							getMessageId(err));
					return 5;
				}
				int state = resp.getInt("Status");
				manager.setError(dkcId, getModuleId(), state, "0");
				return state;
			}
			return 0;
		} catch (SanDataException e) {
			LOGGER.error("updateServiceState", "Failed to get data [DkcId:"+dkcId+"]", e);
			manager.setError(dkcId,
					getModuleId(),
					5,
					"005028");
			return 5;
		} catch (DKCManServerException e) {
			//RMI通信例外(タスクサーバが応答しないなど)の場合
			manager.setError(dkcId,
					getModuleId(),
					5,
					"005028");
			return 5;
		}
	}

	/**
	 * タスクサービスのSanRemoteを通じてメソッドを呼び出す
	 * @param id メソッド名
	 * @param dkcId DKCID
	 * @param startup Startup設定値
	 * @return リモート呼び出しの応答
	 * @throws DKCManServerException メソッド呼び出しに失敗した場合、例外が発生する
	 */
	private SanResponse invokeSanRemote(String id, String dkcId, boolean startup) throws DKCManServerException {
		LOGGER.trace("invokeSanRemote", "Func:"+id+", dkcId:"+dkcId);
		SanResponse resp = null;
		try {
			SanData sanSender = remote.newData("GeneralParameter");
			SanObject clientObj = sanSender.newObj("ClientInfo");
			// Every request identifies its client with the fixed host name "DkcMan".
			clientObj.putString("HostName", "DkcMan");

			//DKCIDをModel, SerialNumberに分解してリモート実行
			int model = Integer.valueOf(dkcId.substring(0, 4));
			int serial = Integer.valueOf(dkcId.substring(6, dkcId.length()));

			SanRequest req = remote.newRequest(sanSender, id);
			req.putInt("Model", model);
			req.putInt("SerialNumber", serial);
			if ("SANaddStorageManagementServer".equals(id) ||
					"SANupdateStorageManagementServerProperties".equals(id)) {
				req.putBoolean("Startup", startup);
			}
			resp = remote.invoke(sanSender, req);
			// A null response is thrown as an exception so that it goes through the same
			// wrap-and-log path as other remote failures.
			if (resp == null) {
				//リターンがnullの場合は例外
				throw new NullPointerException("No response from remote.");
			}
		} catch (NumberFormatException e) {
			LOGGER.error("invokeSanRemote", "Invalid DkcId : "+dkcId, e);
			throw new DKCManServerException("215",
					"42", "005028", e);
		} catch (Throwable e) {
			LOGGER.error("invokeSanRemote", "Failed [FunctionId:"+id+"]", e);
			throw new DKCManServerException("215",
					"42", "005028", e);
		}
		return resp;
	}

	/**
	 * MessageIdを取得する
	 * @param err ErrorInfo
	 * @return MessageIdから取得したエラーコード
	 */
	private String getMessageId(SanObject err) {
		// Returns null if MessageId cannot be read; callers pass that null on to setError.
		String errCode = null;
		try {
			// MessageIdの先頭2要素を連結してエラーコードとする
			int[] messageId = err.getIntArray("MessageId");
			StringBuilder strBuilder = new StringBuilder();
			// Needs at least two elements; the values are joined as decimal text with no
			// separator, so {12, 345} gives "12345".
			strBuilder.append(messageId[0]);
			strBuilder.append(messageId[1]);
			errCode = strBuilder.toString();

		} catch (SanDataException e) {
			LOGGER.warn("getMessageId", "Failed to get MessageId", e);
		}
		return errCode;
	}
}
