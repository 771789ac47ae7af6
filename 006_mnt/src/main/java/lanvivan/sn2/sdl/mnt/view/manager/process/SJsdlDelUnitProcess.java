/*
 * Wraps a unit deletion as a Runnable: run passes the stored unit to the manager's delete call and
 * turns an SJsdlException into an error dialog.
 */
package lanvivan.sn2.sdl.mnt.view.manager.process;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * ユニット削除処理です。
 */
public class SJsdlDelUnitProcess implements Runnable {

	/** ユニットデータ */
	private SJsdlUnitData unitData = null;

	/**
	 * コンストラクタ
	 */
	public SJsdlDelUnitProcess(SJsdlUnitData unitData) {
		this.unitData = unitData;
	}

	@Override
	public void run() {
		try {
			SJsdlApplicationManager.deleteUnitExecute(unitData);
		} catch (SJsdlException e) {
			SJsdlApplicationManager.showErrorDialog(e);
		}
	}
}
