/*
 * Provides the behavior shared by all state objects. Start is a no-op here, and subclasses call
 * startProcessImpl. Start, stop and update each call one DkcManHelper, store the returned
 * DkcProcessInfo on the controller, and pass it to changeState. changeState derives the next state
 * from the helper's error code or status and switches the controller when it differs from this
 * object's number. A single lazily created helper is shared by every state object of every
 * controller.
 */
package lanvivan.manage.server.dataimpl.task.base.state.states;

import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.com.util.DKCManServerUtility;
import lanvivan.manage.server.dataimpl.helper.DkcManHelper;
import lanvivan.manage.server.dataimpl.helper.DkcProcessInfo;
import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateController;
import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateTable;

/**
 * DKCサービスの稼働状態内部管理基底クラス
 * 
 */
public abstract class DKCProcessStateBase implements DKCProcessState
{
	/**
	 * Named after the concrete subclass, so each state logs under its own name.
	 */
	protected final DKCManServerLogger LOGGER;
	protected ProcessStateController controller;
	private static DkcManHelper helper = null;
	/**
	 * The key this object is stored under in the controller's map; changeState compares against
	 * it.
	 */
	protected final int ownStatus;

	/**
	 * コンストラクタ
	 * 
	 * @param context		状態遷移コンテキストインスタンス
	 * @param newStatus	稼働状態
	 */
	public DKCProcessStateBase(ProcessStateController context, int newStatus)
	{
		controller = context;
		ownStatus = newStatus;
		LOGGER = DKCManServerLogger.getLogger(getClass().getSimpleName());
	}

	protected ProcessStateController getController()
	{
		return controller;
	}

	protected DkcProcessInfo getProcessInfo()
	{
		return controller.getProcessInfo();
	}

	protected void setProcessInfo(DkcProcessInfo procInfo)
	{
		controller.setProcessInfo(procInfo);
	}

	/**
	 * States that do not override this ignore a start request.
	 */
	public void startProcess()
	{
		// 基底クラスでは何もしない
	}

	protected void startProcessImpl()
	{
		LOGGER.trace("startService", "begin");
		String dkcId = controller.getDkcId();
		DkcProcessInfo info = startProcessImpl(dkcId);
		LOGGER.info("startService", "Base start : " + dkcId);
		// Stored before changeState so the next update surveils the newly returned info.
		controller.setProcessInfo(info);
		changeState(info);
		LOGGER.trace("startService", "end");
	}

	private DkcProcessInfo startProcessImpl(String dkcId)
	{
		String kicom = DKCManServerUtility.getDkcRootDirPath(dkcId);

		// Passes the DKC root directory, the current process info and the serial number of the
		// managed DKC.
		DkcProcessInfo info = getHelper().startDkcProcess(kicom,
				controller.getProcessInfo(),
				DKCListManager.getInstance().getManagedDKCInfo(dkcId)
						.getSerialNum());
		return info;
	}

	public void stopProcess()
	{
		LOGGER.trace("stopService", "start");
		String dkcId = controller.getDkcId();
		// The DKC's error is cleared before the stop request, so the stop starts without the
		// previous error.
		DKCListManager.getInstance().clearError(dkcId);

		DkcProcessInfo info = requestStopProcess();
		controller.setProcessInfo(info);
		changeState(info);
		LOGGER.trace("stopService", "finish");
	}

	/**
	 * Returns the new state number; on any Throwable it reports state 4 with code "005001" and
	 * returns 4, but it does not change the controller's state number.
	 */
	public int updateState()
	{
		final String methodName = "updateState";
		try {
			DkcProcessInfo info = getController().getProcessInfo();
			DkcManHelper man = getHelper();
			LOGGER.trace(methodName, "before surveril-status: " + info.getStatus());
			LOGGER.trace(methodName, "before surveril-error: " + info.getErroCode());
			
			info = man.surveilDkcProcess(info);
			
			LOGGER.trace(methodName, "get status : " + info.getStatus());
			LOGGER.trace(methodName, "get error : " + info.getErroCode());
			getController().setProcessInfo(info);
			return changeState(info);
		} catch (Throwable th) {
			LOGGER.error(methodName, "", th);
			controller.setError(4, "005001");
			return 4;
		}
	}

	protected int changeState(DkcProcessInfo info)
	{
		int ret = 4;
		int errorCode = info.errCode;
		// A nonzero helper error overrides the status: the result is state 5, and the translated
		// error code is reported.
		if (errorCode != 0) {

			controller.setError(5,
					transferErrorCode(errorCode));
			ret = 5;
		} else {
			int processStatus = info.getStatus();
			LOGGER.trace("changeState", "processStatus:" + processStatus
					+ ", ownStatus:" + ownStatus);
			// For example, status 8 gives 1; if this object is state 2, the controller switches to
			// 1 and setError(1, "0") is reported.
			ret = ProcessStateTable.getNextState(processStatus);
			controller.clearError();
		}
		// Compared against this state object's own number, so only a real transition switches the
		// controller; without a helper error it also reports the new state with code "0".
		if (ownStatus != ret) {
			LOGGER.info("changeState", "current:" + ownStatus + ", next:"
					+ ret);
			controller.changeState(ret);
			if (errorCode == 0) {
				controller.setError(ret, "0");
			}
		}
		return ret;
	}

	/**
	 * ヘルパーから返答されたエラーコードを、システム内のエラーコードに変換して返却する。
	 * 
	 * @param errorCode
	 * @return String dica error code
	 */
	private String transferErrorCode(int errorCode)
	{
		// The code is the fixed prefix "21542" followed by a six-digit code chosen by the helper
		// error; for example, error 3 gives "21542005034", and any unlisted value gives
		// "21542005032".
		StringBuilder sb = new StringBuilder();
		sb.append("215");
		sb.append("42");
		switch (errorCode) {
		case 1:
			sb.append("005001");
			break;
		case 2:
			sb.append("005033");
			break;
		case 3:
			sb.append("005034");
			break;
		case 4:
			sb.append("005035");
			break;
		case 5:
			sb.append("005036");
			break;
		default:
			sb.append("005032");
			break;
		}
		return sb.toString();
	}

	private DkcProcessInfo requestStopProcess()
	{
		return getHelper().stopDkcProcess(controller.getProcessInfo());
	}

	/**
	 * Static and synchronized, so concurrent first calls from different controllers still create
	 * only one helper.
	 */
	protected static synchronized DkcManHelper getHelper()
	{
		if (helper == null) {
			helper = new DkcManHelper();
		}
		return helper;
	}
}
