/*
 * Runs the base module's per-DKC process control by keeping an insertion-ordered map from each
 * managed DKC id to its own ProcessStateController, and forwarding every per-service start, stop
 * and update call to the matching controller. start() only marks the task ready. stop() sends a
 * stop to every controller, then polls all of them until each reports state 0, and only then
 * clears the ready flag. Errors go to DKCListManager under the module id "BASE", which
 * ProcessStateController also uses.
 */
package lanvivan.manage.server.dataimpl.task.base;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.data.ManagedDKCInfo;
import lanvivan.manage.server.data.ServiceProcessStatus;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.task.TaskController;
import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateController;

public class BaseTaskController implements TaskController
{
	private static final DKCManServerLogger LOGGER = DKCManServerLogger
			.getLogger(BaseTaskController.class.getSimpleName());
	private static final String moduleId = "BASE";

	/**
	 * Volatile so getTaskState and updateState, which read it without the lock, see the value
	 * written by the synchronized start and stop.
	 */
	private volatile boolean isReady;
	/**
	 * A LinkedHashMap, so stop() sends stops and polls states in the order the DKC ids were added.
	 */
	private Map<String, ProcessStateController> processMap;

	public BaseTaskController()
	{
		isReady = false;
		String dkcmanPath = DKCManServerUtility.getSvpHome()
				+ "wk/supervisor/DkcMan/";
		// The native library is loaded before any controller is built; if the file is absent,
		// System.load throws UnsatisfiedLinkError and the constructor fails.
		System.load(dkcmanPath + "DkcManHelper.dll");
		processMap = new LinkedHashMap<String, ProcessStateController>();
		// Only the ids known at construction get a controller here; later ones arrive through
		// addService.
		for (String id : DKCListManager.getInstance().getManagedDKCID()) {
			processMap.put(id, new ProcessStateController(id));
		}
	}

	public String getModuleId()
	{
		return moduleId;
	}

	public int getTaskState()
	{
		int ret = 0;
		if (isReady) {
			ret = 1;
		}
		return ret;
	}

	public synchronized void start() throws DKCManServerException
	{
		isReady = true;
	}

	public synchronized void stop() throws DKCManServerException
	{
		boolean running = true;
		LOGGER.info("stop", "Stop Base Task");
		// If the task was never started, stop only logs, so a second stop call returns at once.
		if (isReady) {
			for (Entry<String, ProcessStateController> ctrl : processMap
					.entrySet()) {
				ctrl.getValue().stopProcess();
			}
			// 全プロセスの状態が 0 になるまで状態更新を繰り返す
			while (running) {
				int result = 1;
				for (Entry<String, ProcessStateController> ctrl : processMap
						.entrySet()) {
					// The &= keeps result at 1 only while every controller returns 0; for example,
					// states 0 then 3 give 1&1=1 and then 1&0=0, so the loop polls again.
					result &= ctrl.getValue().updateState() == 0 ? 1 : 0;
				}
				if (result == 1) {
					running = false;
				} else {
					running = true;
				}
			}
			isReady = false;
		}
	}

	public int updateState()
	{
		int ret = 0;
		if (isReady) {
			ret = 1;
		}
		return ret;
	}

	public boolean isEnable()
	{
		return true;
	}

	public void setStatus(String dkcId, int statusTaskStop, String errCode)
	{
		DKCListManager.getInstance().setError(dkcId, getModuleId(),
				statusTaskStop, errCode);
	}

	public void addService(String dkcID, ManagedDKCInfo instance)
			throws DKCManServerException
	{
		// put replaces any existing controller for the same id with a fresh one in state 0; the
		// ManagedDKCInfo argument is not used.
		processMap.put(dkcID, new ProcessStateController(dkcID));
	}

	public void removeService(String dkcId) throws DKCManServerException
	{
		// Only drops the map entry; no stopProcess is sent to the removed controller here.
		processMap.remove(dkcId);
	}

	@Override
	public void setServiceStartup(String dkcId, boolean setup)
			throws DKCManServerException
	{
		//起動設定は行わない
	}

	@Override
	public void registProcessStatus(ManagedDKCInfo dkcInfo)
	{
		ServiceProcessStatus state = new ServiceProcessStatus();
		state.setModuleID(getModuleId());
		// The initial status registered for the module is 0 with error code "0".
		state.setStatus(0);
		state.setErrCode("0");
		dkcInfo.setProcessStatus(getModuleId(), state);
	}

	@Override
	public void startService(String dkcId) throws DKCManServerException
	{
		LOGGER.info("startService", "id : " + dkcId);
		ProcessStateController ctrl = processMap.get(dkcId);
		ctrl.startProcess();
	}

	@Override
	public void stopService(String dkcId) throws DKCManServerException
	{
		processMap.get(dkcId).stopProcess();
	}

	@Override
	public int updateServiceState(String dkcId)
	{
		// Returns the controller's new state number, which is 4 when its update threw.
		return processMap.get(dkcId).updateState();
	}

}
