/*
 * Wraps a unit edit as a Runnable: the constructor stores the edited unit, the product info and
 * four flags, and run passes all of them unchanged to the manager's edit call. An SJsdlException
 * is shown as an error dialog rather than thrown; other exceptions are not caught.
 */
package lanvivan.sn2.sdl.mnt.view.manager.process;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.com.data.SJsdlProductInfoData;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * ユニット編集処理です。
 */
public class SJsdlEditUnitProcess implements Runnable {

	/** ユニットデータ */
	private SJsdlUnitData unitData = null;
	/** プロダクト情報 */
	private SJsdlProductInfoData productInfo = null;
	/** 反映する項目 */
	private boolean applyMicro, applyIpInfo, applyUnitView, applyUserInfo;

	/**
	 * コンストラクタ
	 */
	public SJsdlEditUnitProcess(SJsdlUnitData unitData, SJsdlProductInfoData productInfo,
			boolean applyMicro, boolean applyIpInfo, boolean applyUnitView, boolean applyUserInfo) {
		this.unitData = unitData;
		this.productInfo = productInfo;
		this.applyMicro = applyMicro;
		this.applyIpInfo = applyIpInfo;
		this.applyUnitView = applyUnitView;
		this.applyUserInfo = applyUserInfo;
	}

	@Override
	public void run() {
		try {
			SJsdlApplicationManager.editUnitExecute(unitData, productInfo,
					applyMicro, applyIpInfo, applyUnitView, applyUserInfo);
		} catch (SJsdlException e) {
			SJsdlApplicationManager.showErrorDialog(e);
		}
	}
}
