/*
 * Error state, number 4. Start is overridden to launch the process through the base class's
 * startProcessImpl, and stop and update are left to the base.
 */
package lanvivan.manage.server.dataimpl.task.base.state.states;

import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateController;

/**
 * 異常状態(4)。開始でプロセスを起動する。
 */
public class ErrorDKCState extends DKCProcessStateBase
{
	public ErrorDKCState(ProcessStateController context)
	{
		super(context, 4);
	}

	@Override
	public void startProcess()
	{
		startProcessImpl();
	}
}
