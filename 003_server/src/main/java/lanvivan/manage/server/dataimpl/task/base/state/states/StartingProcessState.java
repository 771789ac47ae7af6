/*
 * Starting state, number 2. Start, stop and update all come unchanged from DKCProcessStateBase.
 */
package lanvivan.manage.server.dataimpl.task.base.state.states;

import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateController;

/**
 * 起動中状態(2)。
 */
public class StartingProcessState extends DKCProcessStateBase
{
	public StartingProcessState(ProcessStateController context)
	{
		super(context, 2);
	}
}
