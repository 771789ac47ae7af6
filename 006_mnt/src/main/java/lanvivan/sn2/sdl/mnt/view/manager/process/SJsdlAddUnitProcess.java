/*
 * Wraps an add-unit request as a Runnable: the constructor stores the unit, product info and
 * microprogram flag. run passes them to the manager's add call and shows an error dialog for an
 * SJsdlException instead of letting it escape; other exceptions are not caught.
 */
package lanvivan.sn2.sdl.mnt.view.manager.process;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.com.data.SJsdlProductInfoData;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * ユニット追加処理です。
 */
public class SJsdlAddUnitProcess implements Runnable {

	/** ユニットデータ */
	private SJsdlUnitData unitData = null;
	/** プロダクト情報 */
	private SJsdlProductInfoData productInfo = null;
	/** マイクロ適用 */
	private boolean applyMicro = false;

	/**
	 * コンストラクタ
	 */
	public SJsdlAddUnitProcess(SJsdlUnitData unitData, SJsdlProductInfoData productInfo, boolean applyMicro) {
		this.unitData = unitData;
		this.productInfo = productInfo;
		this.applyMicro = applyMicro;
	}

	@Override
	public void run() {
		try {
			SJsdlApplicationManager.addUnitExecute(unitData, productInfo, applyMicro);
		} catch (SJsdlException e) {
			SJsdlApplicationManager.showErrorDialog(e);
		}
	}
}
