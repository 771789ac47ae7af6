/*
 * Stopped state, number 0. Start launches the process through the base class and stop does
 * nothing, which is why the first stop in ProcessStateTest makes no helper call.
 */
package lanvivan.manage.server.dataimpl.task.base.state.states;

import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateController;

/**
 * 停止状態(0)。開始でプロセスを起動する。停止は何もしない。
 */
public class SuspendedProcessState extends DKCProcessStateBase
{
	public SuspendedProcessState(ProcessStateController context)
	{
		super(context, 0);
	}

	@Override
	public void startProcess()
	{
		startProcessImpl();
	}

	@Override
	public void stopProcess()
	{
		// 停止済み
	}
}
