/*
 * Stopping state, number 3. Only stop is overridden, and as an empty method, so repeated stop
 * requests make no further helper calls.
 */
package lanvivan.manage.server.dataimpl.task.base.state.states;

import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateController;

/**
 * 停止中状態(3)。停止は何もしない。
 */
public class StoppingProcessState extends DKCProcessStateBase
{
	public StoppingProcessState(ProcessStateController context)
	{
		super(context, 3);
	}

	@Override
	public void stopProcess()
	{
		// 停止中
	}
}
