/*
 * Acts as a confirmation-dialog action for stopping one unit's service. getTitle and getMsg fetch
 * the dialog text by message ID, and execute hands the unit given at construction to the manager's
 * stopUnit.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.executer;

import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlConfirmExecuter;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * サービス起動を停止するためのクラス.
 *
 */
public class SJsdlStopServiceExecuter implements SJsdlConfirmExecuter {

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlStopServiceExecuter";

	/** メッセージID(サービス停止タイトル) */
	private static final String MESSAGE_ID_STOPSERVICE_TITLE = "STOPSERVICE_TITLE";

	/** メッセージID(サービス停止確認) */
	private static final String MESSAGE_ID_STOPSERVICE_MESSAGE_CONFIRM = "STOPSERVICE_MESSAGE_CONFIRM";

	/** サービス情報 */
	private SJsdlUnitData unitData;

	/**
	 * コンストラクタ.
	 * @param unitData ユニット情報
	 */
	public SJsdlStopServiceExecuter(SJsdlUnitData unitData){
		this.unitData = unitData;

		SJsdlApplicationManager.putLog(CLASSNAME, CLASSNAME, "Created.");
	}

	@Override
	public boolean execute() {
		// Reports true whenever stopUnit returns normally, so the dialog gets no failure signal
		// from this value.
		SJsdlApplicationManager.stopUnit(unitData);
		return true;
	}

	@Override
	public String getTitle() {
		// Uses the same title ID as the reboot variant, and only the confirmation message ID
		// differs between the two.
		return SJsdlApplicationManager.getGuidance(MESSAGE_ID_STOPSERVICE_TITLE);
	}

	@Override
	public String getMsg() {
		return SJsdlApplicationManager.getGuidance(MESSAGE_ID_STOPSERVICE_MESSAGE_CONFIRM);
	}

}
