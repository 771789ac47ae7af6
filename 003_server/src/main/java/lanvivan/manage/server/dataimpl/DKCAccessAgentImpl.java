/*
 * Exposes the remote DKC management operations by handing each call to a dedicated executor and
 * giving every call the same error contract. Add and upgrade go through shared executor instances
 * from getInstance, while the other operations build a new executor per call. A
 * DKCManServerException from an executor is logged and rethrown as is; any other Throwable is
 * logged and wrapped in a DKCManServerException with fixed codes. The two MPC address methods skip
 * this handling, and the getter reads the address held by the DKCListManager singleton.
 */
package lanvivan.manage.server.dataimpl;

import java.rmi.RemoteException;

import lanvivan.manage.server.data.AddedServiceInfo;
import lanvivan.manage.server.data.DKCAccessAgent;
import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.DKCServiceVersionInfo;
import lanvivan.manage.server.data.DKCSystemInfo;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.exe.SetMpcIPAddressExecutor;
import lanvivan.manage.server.dataimpl.exe.add.AddServiceExecutor;
import lanvivan.manage.server.dataimpl.exe.del.DeleteServiceExecutor;
import lanvivan.manage.server.dataimpl.exe.getinfo.GetServiceInfoExecutor;
import lanvivan.manage.server.dataimpl.exe.setauth.SetAuthExecutor;
import lanvivan.manage.server.dataimpl.exe.setip.SetIPAddressExecutor;
import lanvivan.manage.server.dataimpl.exe.setsystem.SetSystemInfoExecutor;
import lanvivan.manage.server.dataimpl.exe.start.StartServiceExecutor;
import lanvivan.manage.server.dataimpl.exe.startup.SetEnableExecutor;
import lanvivan.manage.server.dataimpl.exe.stop.StopServiceExecutor;
import lanvivan.manage.server.dataimpl.exe.upgrade.UpgradeServiceExecutor;

/**
 * Holds no instance state, so every call is independent of earlier ones; only the static logger is
 * shared.
 */
public class DKCAccessAgentImpl implements DKCAccessAgent {

	/**
	 * One logger for all methods; the first argument of each error call names the operation that
	 * failed.
	 */
	private static final DKCManServerLogger LOGGER = DKCManServerLogger.getLogger(DKCAccessAgentImpl.class.getSimpleName());

	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#addService();
	 */
	@Override
	public String addService(AddedServiceInfo info) throws RemoteException, DKCManServerException {

		try {

			// The executor's return value is passed straight back to the caller, with no checks or
			// changes here.
			return AddServiceExecutor.getInstance().addService(info);

		} catch (DKCManServerException e) {

			LOGGER.error("addService", "Failed : ", e);
			// Rethrowing the same instance keeps the executor's own error codes intact for the
			// caller.
			throw e;

		} catch (Throwable e) {

			LOGGER.error("addService", "Failed : ", e);
			// Catching Throwable also covers runtime exceptions and Errors, so a
			// NullPointerException from a null info reaches the caller as a DKCManServerException.
			// The codes are fixed, and the original error is kept as the cause.
			throw new DKCManServerException("215", "42", "005001", e);
		}
	}

	@Override
	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#startService();
	 */
	public void startService(String dkcId) throws RemoteException, DKCManServerException {

		// A fresh executor is created on each call, so no executor state carries over between
		// start requests.
		try {

			(new StartServiceExecutor()).startService(dkcId);

		} catch (DKCManServerException e) {

			LOGGER.error("startService", "Failed : ", e);
			throw e;

		} catch (Throwable e) {

			LOGGER.error("startService", "Failed : ", e);
			throw new DKCManServerException("215", "42", "005001", e);
		}

	}

	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#stopService();
	 */
	@Override
	public void stopService(String dkcId) throws RemoteException, DKCManServerException {

		try {

			(new StopServiceExecutor()).stopService(dkcId);

		} catch (DKCManServerException e) {

			LOGGER.error("stopService", "Failed : ", e);
			throw e;

		} catch (Throwable e) {

			LOGGER.error("stopService", "Failed : ", e);
			throw new DKCManServerException("215", "42", "005001", e);
		}
	}

	@Override
	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#getServiceInfo();
	 */
	public ManagedDKCInfo[] getServiceInfo() throws RemoteException, DKCManServerException {

		// Stays null only if the call throws, and then the method exits with an exception, so a
		// returned value always comes from the executor.
		ManagedDKCInfo[] result = null;
		// Only Throwable is caught here, so even a DKCManServerException from the executor is
		// replaced by a new one with the fixed codes, the original becoming its cause.
		try {

			result = (new GetServiceInfoExecutor()).getServiceInfo();

		} catch (Throwable e) {

			LOGGER.error("getServiceInfo", "Failed : ", e);
			throw new DKCManServerException("215", "42", "005001", e);
		}

		return result;
	}

	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#deleteService();
	 */
	@Override
	public void deleteService(String dkcId) throws RemoteException, DKCManServerException {

		try {

			(new DeleteServiceExecutor()).deleteService(dkcId);

		} catch (DKCManServerException e) {

			LOGGER.error("deleteService", "Failed : ", e);
			throw e;

		} catch (Throwable e) {

			LOGGER.error("deleteService", "Failed : ", e);
			throw new DKCManServerException("215", "42", "005001", e);
		}
	}

	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#setEnable();
	 */
	@Override
	public void setEnable(String dkcId, boolean flg) throws RemoteException, DKCManServerException {

		// The flag is forwarded unchanged; its meaning is decided by SetEnableExecutor.
		try {

			(new SetEnableExecutor()).setEnable(dkcId, flg);

		} catch (DKCManServerException e) {

			LOGGER.error("setEnable", "Failed : ", e);
			throw e;

		} catch (Throwable e) {

			LOGGER.error("setEnable", "Failed : ", e);
			throw new DKCManServerException("215", "42", "005001", e);
		}
	}

	/*- (non-Javadoc)
	 * @see DKCAccessAgent#setSystemInfo();
	 */
	@Override
	public void setSystemInfo(String dkcId, DKCSystemInfo info) throws RemoteException, DKCManServerException{

		try {

			(new SetSystemInfoExecutor()).setSystemInfo(dkcId, info);

		} catch (DKCManServerException e) {

			LOGGER.error("setSystem", "Failed : ", e);
			throw e;

		} catch (Throwable e) {

			LOGGER.error("setSystem", "Failed : ", e);
			throw new DKCManServerException("215", "42", "005001", e);
		}
	}

	/*- (non-Javadoc)
	 * @see DKCAccessAgent#upgradeMicro();
	 */
	@Override
	public void upgradeMicro(String dkcId, DKCServiceVersionInfo info, String moduleId) throws RemoteException, DKCManServerException {

		try {

			// Like addService, this uses a shared executor instance rather than a new one per
			// call.
			UpgradeServiceExecutor.getInstance().upgradeService(dkcId, info, moduleId);

		} catch (DKCManServerException e) {

			LOGGER.error("upgradeMicro", "Failed : ", e);
			throw e;

		} catch (Throwable e) {

			LOGGER.error("upgradeMicro", "Failed : ", e);
			throw new DKCManServerException("215", "42", "005001", e);
		}
	}

	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#setIPAddress();
	 */
	@Override
	public void setIPAddress(String dkcId, IPAddr sub, IPAddr gw) throws RemoteException, DKCManServerException {

		try {

			(new SetIPAddressExecutor()).setIPAddress(dkcId, sub, gw);

		} catch (DKCManServerException e) {

			LOGGER.error("setIPAddress", "Failed : ", e);
			throw e;

		} catch (Throwable e) {

			LOGGER.error("setIPAddress", "Failed : ", e);
			throw new DKCManServerException("215", "42", "005001", e);
		}
	}

	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#setUserInfo();
	 */
	@Override
	public void setUserInfo(String dkcId, String auth, String pw) throws RemoteException, DKCManServerException {

		try {

			(new SetAuthExecutor()).setAuth(dkcId, auth, pw);

		} catch (DKCManServerException e) {

			LOGGER.error("setUserInfo", "Failed : ", e);
			throw e;

		} catch (Throwable e) {

			LOGGER.error("setUserInfo", "Failed : ", e);
			throw new DKCManServerException("215", "42", "005001", e);
		}
	}

	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#setMpcIPAddress();
	 */
	@Override
	public void setMpcIPAddress(IPAddr pubIp) throws RemoteException, DKCManServerException {

		// There is no try block, so any failure reaches the caller directly, without a log entry
		// or wrapping.
		SetMpcIPAddressExecutor setPublicIPExec = new SetMpcIPAddressExecutor();
		setPublicIPExec.setMpcIPAddress(pubIp);
	}

	/*+ (non-Javadoc)
	 * @see DKCAccessAgent#getMpcIPAddress();
	 */
	@Override
	public IPAddr getMpcIPAddress() throws RemoteException, DKCManServerException {

		// The first call anywhere creates the DKCListManager singleton, which reads the host from
		// env.properties and scans the wk directory. The IPAddr returned is the manager's own
		// field, not a copy.
		return DKCListManager.getInstance().getPublicIP();
	}
}
