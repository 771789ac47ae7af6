/*
 * Routes every DKCAccessAgent call through invoke. invoke logs start and end, obtains the cached
 * agent through getAgent, and turns failures into SJsdlException via
 * SJsdlFunctionManager.createException. The agent reference is static shared state, and getAgent
 * and disconnect are synchronized on the class. invoke clears the reference after a communication
 * error so the next call looks up the registry again, but a server-side error keeps it. The public
 * methods are one-line adapters that pass a lambda and return null for void remote methods.
 */
package lanvivan.sn2.sdl.com;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import lanvivan.manage.server.data.AddedServiceInfo;
import lanvivan.manage.server.data.DKCAccessAgent;
import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.DKCServiceVersionInfo;
import lanvivan.manage.server.data.DKCSystemInfo;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.data.util.DKCAccessUtility;
import lanvivan.sn2.sdl.com.util.SJsdlLogUty;
import lanvivan.sn2.sdl.com.util.SJsdlSettingUtility;

/**
 * 管理サーバ(DKCAccessAgent)のRMIクライアントです。
 * レジストリは127.0.0.1、ポートはenv.propertiesのprivateportです。初回呼び出し時に接続し、
 * 通信に失敗した場合は参照を破棄して次回に再接続します。
 * サーバの例外(DKCManServerException)はコード「21542-005xxx」のSJsdlExceptionにします。
 */
public class SJsdlRMIFunctionManager {

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlRMIFunctionManager";

	/** エラーID(管理サーバに接続できない) */
	public static final String ERROR_ID_CONNECT = "21542-005099";

	/** 管理サーバのリモートオブジェクト */
	private static DKCAccessAgent agent = null;

	/**
	 * リモート呼び出し
	 */
	private interface AgentCall<T> {
		/**
		 * Lets each public method pass its remote call as a lambda that may throw RemoteException,
		 * which the java.util.function types do not allow.
		 */
		T call(DKCAccessAgent agent) throws RemoteException;
	}

	/**
	 * 接続を破棄します。次の呼び出しで再接続します。
	 */
	public static synchronized void disconnect() {
		// Clears only the local reference and makes no remote call.
		agent = null;
	}

	/**
	 * リモートオブジェクトを取得します(未接続なら接続)。
	 */
	private static synchronized DKCAccessAgent getAgent() throws RemoteException, NotBoundException {
		if (agent == null) {
			// The port is resolved on each reconnect, so a changed port setting takes effect after
			// a disconnect.
			int port = DKCAccessUtility.getServerPort(SJsdlSettingUtility.getSupervisorDir());
			SJsdlLogUty.putLog(CLASSNAME, "getAgent", "Connect to " + DKCAccessUtility.DEFAULT_SERVER_HOST + ":" + port);
			Registry registry = LocateRegistry.getRegistry(DKCAccessUtility.DEFAULT_SERVER_HOST, port);
			// The reference is stored only after lookup succeeds, so a failed lookup leaves agent
			// null and the next call retries.
			agent = (DKCAccessAgent) registry.lookup(DKCAccessAgent.BIND_NAME);
		}
		return agent;
	}

	/**
	 * リモート呼び出しを行い、例外をSJsdlExceptionにします。
	 */
	private static <T> T invoke(String method, AgentCall<T> call) throws SJsdlException {
		SJsdlLogUty.putLog(CLASSNAME, method, "Start.");
		// Set by whichever catch runs; the success path returns before the code after the try.
		SJsdlException se = null;
		try {
			T ret = call.call(getAgent());
			SJsdlLogUty.putLog(CLASSNAME, method, "End.");
			return ret;
		} catch (RemoteException e) {
			// サーバの例外はServerExceptionに包まれて届く
			Throwable cause = (e instanceof ServerException && e.getCause() != null) ? e.getCause() : e;
			// The cause is a server error only when it arrived wrapped in ServerException or was
			// thrown directly.
			if (cause instanceof DKCManServerException) {
				DKCManServerException de = (DKCManServerException) cause;
				// The ID joins the server's function code and module ID, a dash, then its error
				// code. An ID without texts falls back to the default texts.
				se = SJsdlFunctionManager.createException(de.getFuncCode() + de.getModuleID() + "-" + de.getErrCode());
			} else {
				// Any other remote failure counts as a lost connection, so the cached agent is
				// dropped and the next call reconnects.
				disconnect();
				se = SJsdlFunctionManager.createException(ERROR_ID_CONNECT);
			}
			se.initCause(cause);
		} catch (NotBoundException e) {
			// The agent is not cleared here because a failed lookup never stored it.
			se = SJsdlFunctionManager.createException(ERROR_ID_CONNECT);
			se.initCause(e);
		}
		// Logs the original remote or lookup error along with the code before throwing.
		SJsdlLogUty.putError(CLASSNAME, method, "error occurred " + se.getCode(), se.getCause());
		throw se;
	}

	public static String addService(AddedServiceInfo info) throws SJsdlException {
		// Returns the unit ID the server assigns.
		return invoke("addService", a -> a.addService(info));
	}

	public static void startService(String dkcId) throws SJsdlException {
		// Void remote calls return null to fit AgentCall.
		invoke("startService", a -> { a.startService(dkcId); return null; });
	}

	public static void stopService(String dkcId) throws SJsdlException {
		invoke("stopService", a -> { a.stopService(dkcId); return null; });
	}

	public static void deleteService(String dkcId) throws SJsdlException {
		invoke("deleteService", a -> { a.deleteService(dkcId); return null; });
	}

	public static void setSystemInfo(String dkcId, DKCSystemInfo info) throws SJsdlException {
		invoke("setSystemInfo", a -> { a.setSystemInfo(dkcId, info); return null; });
	}

	public static ManagedDKCInfo[] getServiceInfo() throws SJsdlException {
		return invoke("getServiceInfo", a -> a.getServiceInfo());
	}

	public static void upgradeMicro(String dkcId, DKCServiceVersionInfo version, String microFile) throws SJsdlException {
		invoke("upgradeMicro", a -> { a.upgradeMicro(dkcId, version, microFile); return null; });
	}

	public static void setEnable(String dkcId, boolean isEnable) throws SJsdlException {
		invoke("setEnable", a -> { a.setEnable(dkcId, isEnable); return null; });
	}

	public static void setIPAddress(String dkcId, IPAddr ip1, IPAddr ip2) throws SJsdlException {
		invoke("setIPAddress", a -> { a.setIPAddress(dkcId, ip1, ip2); return null; });
	}

	public static void setUserInfo(String dkcId, String user, String password) throws SJsdlException {
		invoke("setUserInfo", a -> { a.setUserInfo(dkcId, user, password); return null; });
	}

	public static void setMpcIPAddress(IPAddr ip) throws SJsdlException {
		invoke("setMpcIPAddress", a -> { a.setMpcIPAddress(ip); return null; });
	}

	public static IPAddr getMpcIPAddress() throws SJsdlException {
		return invoke("getMpcIPAddress", a -> a.getMpcIPAddress());
	}
}
