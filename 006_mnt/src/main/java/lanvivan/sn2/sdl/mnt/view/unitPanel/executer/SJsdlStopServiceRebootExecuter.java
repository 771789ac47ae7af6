/*
 * Acts as a confirmation-dialog action that asks the manager to reboot for stopping. It carries no
 * unit, because reboot4Stop takes no arguments, and it reuses the stop title with a
 * reboot-specific confirmation message.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.executer;

import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlConfirmExecuter;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * 管理マネージャの再起動を行うためのクラス.
 *
 */
public class SJsdlStopServiceRebootExecuter implements SJsdlConfirmExecuter {

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlStopServiceRebootExecuter";

	/** メッセージID(サービス停止タイトル) */
	private static final String MESSAGE_ID_STOPSERVICE_TITLE = "STOPSERVICE_TITLE";

	/** メッセージID(サービス停止再起動確認) */
	private static final String MESSAGE_ID_STOPSERVICE_MESSAGE_CONFIRM = "STOPSERVICE_MESSAGE_REBOOT_CONFIRM";

	/**
	 * コンストラクタ.
	 */
	public SJsdlStopServiceRebootExecuter(){

		SJsdlApplicationManager.putLog(CLASSNAME, CLASSNAME, "Created.");
	}


	@Override
	public boolean execute() {
		// Reports true whenever reboot4Stop returns normally.
		SJsdlApplicationManager.reboot4Stop();
		return true;
	}

	@Override
	public String getTitle() {
		// Shares the STOPSERVICE_TITLE key with the plain stop action, so changing that text
		// changes both dialogs.
		return SJsdlApplicationManager.getGuidance(MESSAGE_ID_STOPSERVICE_TITLE);
	}

	@Override
	public String getMsg() {
		return SJsdlApplicationManager.getGuidance(MESSAGE_ID_STOPSERVICE_MESSAGE_CONFIRM);
	}

}
