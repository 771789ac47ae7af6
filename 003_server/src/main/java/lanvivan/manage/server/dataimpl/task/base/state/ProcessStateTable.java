/*
 * Maps a process status reported by the helper to the controller's state number, from 0 to 4.
 */
package lanvivan.manage.server.dataimpl.task.base.state;

import lanvivan.manage.server.data.DKCServiceStatusDef;
import lanvivan.manage.server.dataimpl.com.BkSurveStateDef;

public class ProcessStateTable implements DKCServiceStatusDef, BkSurveStateDef
{
	/**
	 * 状態遷移表でのデフォルト状態。
	 * 
	 * 次の状態が定義されていない場合、このシンボルで状態を返す。
	 */
	private static final int DEFAULT_STATE = 4;

	public static int getNextState(int currentState)
	{
		int ret = DEFAULT_STATE;
		switch (currentState) {
		case 0:
			ret = 0;
			break;
		case 2:
		case 4:
		case 6:
		case 15:
			ret = 2;
			break;
		case 8:
			ret = 1;
			break;
		case 10:
		case 12:
		case 14:
			ret = 3;
			break;
		// Any status not listed, for example 1 or 16, yields DEFAULT_STATE 4, the error state.
		default:
			ret = DEFAULT_STATE;
			break;
		}
		return ret;
	}
}
