/*
 * Changes the address this server publishes, after checking the new address and the state of every
 * managed service. It writes the registry host and host type into env.properties, then updates the
 * public IP in DKCListManager and the MPC IP of each managed service. The file write and the
 * in-memory updates happen while all TaskControllerManager tasks are stopped. The tasks are
 * restarted and awaited whether or not the write succeeds.
 */
package lanvivan.manage.server.dataimpl.exe;

import java.io.IOException;
import java.util.Properties;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.IPAddr;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.com.util.FileAccessUtility;
import lanvivan.manage.server.dataimpl.task.TaskControllerManager;

public class SetMpcIPAddressExecutor extends ServiceExecutorBase {
	private static final DKCManServerLogger LOGGER = 
		DKCManServerLogger.getLogger(SetMpcIPAddressExecutor.class.getSimpleName());

	public void setMpcIPAddress(IPAddr ipaddr) throws DKCManServerException {
		String fpath = DKCManServerUtility.getSvpHome() +
			"wk/supervisor/DkcMan/cnf/env.properties";

		this.preCheck(ipaddr);
		try {
			Properties prop = FileAccessUtility.getProperties(fpath);

			// A mapped address is rewritten in place on the caller's IPAddr, so the stored
			// property, setPublicIP and every setMpcIP see the converted form.
			if(ipaddr.isMappedAddress()) {
				ipaddr.setAddr(DKCManServerUtility.getMappedAddress(ipaddr.getAddr()));
			}

			prop.setProperty("com.elbelio.lanvivan.registry.host", ipaddr.getAddr());
			prop.setProperty("com.elbelio.lanvivan.registry.host.type",
				ipaddr.getType() == 0 ? "IPv4" : "IPv6");
			
			TaskControllerManager tcm = TaskControllerManager.getInstance();
			// Tasks are stopped and joined before the store so that none runs during the change;
			// an IOException from getProperties above happens before this point and leaves the
			// tasks running.
			tcm.stopTasks();
			tcm.joinStoppedAllTasks();
			try {
				FileAccessUtility.storeProperties(prop, fpath, "");
				DKCListManager.getInstance().setPublicIP(ipaddr);
				for(ManagedDKCInfo info : DKCListManager.getInstance().getManagedDKCInfoList()) {
					info.setMpcIP(ipaddr);
				}
			} finally {
				tcm.startTasks();
				tcm.joinReadyAllTasks();
			}
		} catch (IOException e) {
			// Tasks that were already stopped are restarted before the IOException is reported.
			LOGGER.error("updateEnvFile", "Failed to Access env.properties", e);
			DKCManServerUtility.throwDKCManServerException("005001");
		}
	}

	private void preCheck(IPAddr ipaddr) throws DKCManServerException {
		if(!ipaddr.isCorrect()) {
			DKCManServerUtility.throwDKCManServerException("005004");
		}
		// A single service in any other status rejects the whole change with 005027, before any
		// file or task is touched.
		for(ManagedDKCInfo info : DKCListManager.getInstance().getManagedDKCInfoList()) {
			// only services in status 0, 4 or 7 allow the address change
			switch(info.getStatus()) {
				case 0:
				case 4:
				case 7:
					break;
				default:
					DKCManServerUtility.throwDKCManServerException("005027");
			}
		}
	}
}
