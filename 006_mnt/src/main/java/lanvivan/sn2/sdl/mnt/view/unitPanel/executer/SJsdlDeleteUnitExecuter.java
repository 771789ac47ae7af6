/*
 * Acts as a confirmation-dialog action for deleting one unit. getTitle and getMsg fetch the
 * dialog's guidance text by message ID, and execute passes the unit given at construction to the
 * manager's delete.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.executer;

import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlConfirmExecuter;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * ユニット削除をするためのクラス.
 *
 */
public class SJsdlDeleteUnitExecuter implements SJsdlConfirmExecuter {

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlDeleteUnitExecuter";

	/** メッセージID(削除処理タイトル) */
	private static final String MESSAGE_ID_DELSYSTEM_TITLE = "DELETESYSTEM_TITLE";

	/** メッセージID(削除処理確認) */
	private static final String MESSAGE_ID_DELSYSTEM_MESSAGE_CONFIRM = "DELETESYSTEM_MESSAGE_CONFIRM";

	/** サービス情報 */
	private SJsdlUnitData unitData;

	/**
	 * コンストラクタ.
	 * @param unitData ユニット情報
	 */
	public SJsdlDeleteUnitExecuter(SJsdlUnitData unitData){
		this.unitData = unitData;

		SJsdlApplicationManager.putLog(CLASSNAME, CLASSNAME, "Created.");
	}


	@Override
	public boolean execute() {
		// The result is true whenever deleteUnit returns normally, so the caller cannot learn of a
		// failed delete from it.
		SJsdlApplicationManager.deleteUnit(unitData);
		return true;
	}

	@Override
	public String getTitle() {
		// Text comes from the manager's guidance lookup keyed by message ID, not from strings held
		// here.
		return SJsdlApplicationManager.getGuidance(MESSAGE_ID_DELSYSTEM_TITLE);
	}

	@Override
	public String getMsg() {
		return SJsdlApplicationManager.getGuidance(MESSAGE_ID_DELSYSTEM_MESSAGE_CONFIRM);
	}

}
