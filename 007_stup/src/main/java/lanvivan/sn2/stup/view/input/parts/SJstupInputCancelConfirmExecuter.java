/*
 * Supplies the title and message that ask the user to confirm cancelling input; on execute it
 * calls SJstupApplicationManager.exit and returns true.
 */
package lanvivan.sn2.stup.view.input.parts;

import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.dialog.SJstupConfirmExecuter;

/**
 * 入力のキャンセル確認: 確認で初期設定を中止し、アプリケーションを終了する。
 */
public class SJstupInputCancelConfirmExecuter implements SJstupConfirmExecuter {
	@Override
	public boolean execute() {
		SJstupApplicationManager.exit();
		return true;
	}

	@Override
	public String getTitle() {
		return SJstupApplicationManager.getGuidance("INPUT_CANCEL_TITLE");
	}

	@Override
	public String getMsg() {
		return SJstupApplicationManager.getGuidance("INPUT_CANCEL_CONFIRM");
	}
}
