/*
 * Acts as the state-machine context for one DKC. It holds the current state number, a map from the
 * numbers 0 to 5 to state objects, and the latest DkcProcessInfo. The public start, stop and
 * update calls all pass through the synchronized doStateOperation, which picks the state object
 * for the current number and delegates to it. The state objects call back changeState,
 * setProcessInfo, setError and clearError, which move the machine and report to DKCListManager.
 */
package lanvivan.manage.server.dataimpl.task.base.state;

import java.util.HashMap;
import java.util.Map;

import lanvivan.manage.server.data.DKCManServerException;
import lanvivan.manage.server.dataimpl.DKCListManager;
import lanvivan.manage.server.dataimpl.com.log.DKCManServerLogger;
import lanvivan.manage.server.dataimpl.helper.DkcProcessInfo;
import lanvivan.manage.server.dataimpl.task.base.state.states.DKCProcessState;
import lanvivan.manage.server.dataimpl.task.base.state.states.ErrorDKCState;
import lanvivan.manage.server.dataimpl.task.base.state.states.RunningProcessState;
import lanvivan.manage.server.dataimpl.task.base.state.states.StartingProcessState;
import lanvivan.manage.server.dataimpl.task.base.state.states.StoppingProcessState;
import lanvivan.manage.server.dataimpl.task.base.state.states.SuspendedProcessState;
import lanvivan.manage.server.dataimpl.task.base.state.states.WarnDkcState;

public class ProcessStateController
{
	private static DKCManServerLogger LOGGER = DKCManServerLogger
			.getLogger(ProcessStateController.class.getSimpleName());
	private final String dkcId;
	/**
	 * Key into stateMap; it starts at 0 (SuspendedProcessState) and changes only through
	 * changeState, which the state objects call.
	 */
	private volatile int ownState;
	private Map<Integer, DKCProcessState> stateMap;
	private DkcProcessInfo processInfo;

	private static final int NO_OPERATION = 0;
	private static final int OPERATION_START = NO_OPERATION + 1;
	private static final int OPERATION_STOP = OPERATION_START + 1;
	private static final int OPERATION_UPDATE = OPERATION_STOP + 1;
	/**
	 * Set inside the lock and read outside it, which is why it is volatile; it is reset to
	 * NO_OPERATION when each operation ends.
	 */
	private volatile int currentOperation = NO_OPERATION;

	public ProcessStateController(String dkcideki)
	{
		dkcId = dkcideki;
		ownState = 0;
		init();
	}

	public String getDkcId()
	{
		return dkcId;
	}

	public DkcProcessInfo getProcessInfo()
	{
		return processInfo;
	}

	public void setProcessInfo(DkcProcessInfo processInfo)
	{
		this.processInfo = processInfo;
	}

	public void startProcess() throws DKCManServerException
	{
		// A start that arrives while another start holds the lock sees OPERATION_START and returns
		// instead of queueing a second start.
		if (OPERATION_START == currentOperation) {
			return;
		}
		doStateOperation(OPERATION_START);
	}

	public void stopProcess() throws DKCManServerException
	{
		if (OPERATION_STOP == currentOperation) {
			return;
		}
		doStateOperation(OPERATION_STOP);
	}

	public int updateState()
	{
		// Returned if the update throws; 4 is the key of ErrorDKCState.
		int result = 4;
		try {
			result = doStateOperation(OPERATION_UPDATE);
		} catch (DKCManServerException e) {
			LOGGER.error(e);
		}
		return result;
	}

	/**
	 * 状態遷移イベント(サービス起動、サービス停止、サービス状態更新)を
	 * synchronizedによる排他制御で逐次処理する。
	 * 
	 * @param operation
	 * @return 状態更新の場合は更新後の状態、それ以外は0
	 * @throws DKCManServerException 
	 */
	private synchronized int doStateOperation(int operation)
			throws DKCManServerException
	{
		final String methodName = "doStateOperation";
		DKCProcessState state = stateMap.get(ownState);
		currentOperation = operation;
		try {
			switch (operation) {
			case OPERATION_START:
				LOGGER.trace(methodName, "[start] at state" + ownState);
				state.startProcess();
				break;
			case OPERATION_STOP:
				LOGGER.trace(methodName, "[stop] at state" + ownState);
				state.stopProcess();
				break;
			case OPERATION_UPDATE:
				LOGGER.trace(methodName, "[update] at state" + ownState);
				return state.updateState();
			default:
				//ignore
				break;
			}
		} finally {
			// The reset happens even when the state object throws, so later requests of the same
			// kind are not skipped.
			currentOperation = NO_OPERATION;
		}
		return 0;
	}

	public void setError(int newState, String errCode)
	{
		DKCListManager.getInstance().setError(getDkcId(),
				"BASE", newState, errCode);
	}

	public void clearError()
	{
		DKCListManager.getInstance().clearError(getDkcId());
	}

	public void changeState(int state)
	{
		// Only the number changes; the next doStateOperation looks up the matching state object.
		ownState = state;
	}

	/**
	 * DKCProcessStateインスタンス生成
	 */
	private void init()
	{
		stateMap = new HashMap<Integer, DKCProcessState>();
		processInfo = new DkcProcessInfo();
		// Keys 0 to 4 cover every value ProcessStateTable returns, and key 5 covers the warning
		// state that changeState sets.
		stateMap.put(0,
				new SuspendedProcessState(this));
		stateMap.put(1,
				new RunningProcessState(this));
		stateMap.put(2,
				new StartingProcessState(this));
		stateMap.put(3,
				new StoppingProcessState(this));
		stateMap.put(5,
				new WarnDkcState(this));
		stateMap.put(4,
				new ErrorDKCState(this));
	}

}
