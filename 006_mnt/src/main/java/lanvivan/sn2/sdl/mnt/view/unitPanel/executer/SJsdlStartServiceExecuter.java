/*
 * Acts as a confirmation-dialog action for starting one unit's service. getTitle and getMsg fetch
 * the dialog text by message ID, and execute hands the unit given at construction to the manager's
 * bootUnit.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.executer;

import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlConfirmExecuter;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * サービスを起動するためのクラス.
 *
 */
public class SJsdlStartServiceExecuter implements SJsdlConfirmExecuter {

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlStartServiceExecuter";

	/** メッセージID(サービス起動タイトル) */
	private static final String MESSAGE_ID_STARTSERIVICE_TITLE = "STARTSERVICE_TITLE";

	/** メッセージID(サービス起動確認) */
	private static final String MESSAGE_ID_STARTSERVICE_MESSAGE_CONFIRM = "STARTSERVICE_MESSAGE_CONFIRM";

	/** サービス情報 */
	private SJsdlUnitData unitData;

	/**
	 * コンストラクタ.
	 * @param unitData ユニット情報
	 */
	public SJsdlStartServiceExecuter(SJsdlUnitData unitData){
		this.unitData = unitData;

		SJsdlApplicationManager.putLog(CLASSNAME, CLASSNAME, "Created.");
	}


	@Override
	public boolean execute() {
		// Reports true whenever bootUnit returns normally, whatever the unit's resulting state.
		SJsdlApplicationManager.bootUnit(unitData);
		return true;
	}

	@Override
	public String getTitle() {
		// The dialog title and message are looked up separately by their own IDs, so each can be
		// changed in the guidance data alone.
		return SJsdlApplicationManager.getGuidance(MESSAGE_ID_STARTSERIVICE_TITLE);
	}

	@Override
	public String getMsg() {
		return SJsdlApplicationManager.getGuidance(MESSAGE_ID_STARTSERVICE_MESSAGE_CONFIRM);
	}

}
