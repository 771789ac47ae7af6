/*
 * Warning state, number 5. It takes all its start, stop and update behaviour from
 * DKCProcessStateBase with no overrides.
 */
package lanvivan.manage.server.dataimpl.task.base.state.states;

import lanvivan.manage.server.dataimpl.task.base.state.ProcessStateController;

/**
 * 警告状態(5)。
 */
public class WarnDkcState extends DKCProcessStateBase
{
	public WarnDkcState(ProcessStateController context)
	{
		super(context, 5);
	}
}
