/*
 * Running state, number 1. It adds nothing to DKCProcessStateBase's behaviour for start, stop or
 * update.
 */
package lanvivan.manage.server.dataimpl.task.base.state.states;

import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateController;

/**
 * 稼働状態(1)。
 */
public class RunningProcessState extends DKCProcessStateBase
{
	public RunningProcessState(ProcessStateController context)
	{
		super(context, 1);
	}
}
