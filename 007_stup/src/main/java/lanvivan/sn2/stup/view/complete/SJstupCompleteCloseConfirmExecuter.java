/*
 * Supplies the title and message for the confirm dialog shown when the complete screen closes. On
 * confirm, it hands over to completeCloseConfirm in the application manager.
 */
package lanvivan.sn2.stup.view.complete;

import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.dialog.SJstupConfirmExecuter;

/**
 * 完了画面のClose確認: 確認でPCを再起動する(デモモード等では終了する)。
 */
public class SJstupCompleteCloseConfirmExecuter implements SJstupConfirmExecuter {
	@Override
	public boolean execute() {
		SJstupApplicationManager.completeCloseConfirm();
		// Returns true without checking the outcome of the call.
		return true;
	}

	@Override
	public String getTitle() {
		return SJstupApplicationManager.getGuidance("COMPLETE_CLOSE_TITLE");
	}

	@Override
	public String getMsg() {
		return SJstupApplicationManager.getGuidance("COMPLETE_CLOSE_CONFIRM");
	}
}
