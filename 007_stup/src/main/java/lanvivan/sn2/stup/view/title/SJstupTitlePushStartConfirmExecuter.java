/*
 * Supplies the notice title and message shown before starting; on execute it calls
 * SJstupApplicationManager.pushStartButtonExecute and returns true.
 */
package lanvivan.sn2.stup.view.title;

import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.dialog.SJstupConfirmExecuter;

/**
 * 開始前の注意: OKで環境を確認し、入力画面へ進む。
 */
public class SJstupTitlePushStartConfirmExecuter implements SJstupConfirmExecuter {
	@Override
	public boolean execute() {
		SJstupApplicationManager.pushStartButtonExecute();
		return true;
	}

	@Override
	public String getTitle() {
		return SJstupApplicationManager.getGuidance("START_NOTICE_TITLE");
	}

	@Override
	public String getMsg() {
		return SJstupApplicationManager.getGuidance("START_NOTICE_MESSAGE");
	}
}
