/*
 * Passes a press of the input screen's Cancel button to SJstupApplicationManager.inputCancel and
 * ignores the event itself.
 */
package lanvivan.sn2.stup.view.input;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;

/**
 * 入力画面のCancelボタン押下時の処理。
 */
public class SJstupInputCancelExecuter implements ActionListener {
	@Override
	public void actionPerformed(ActionEvent e) {
		SJstupApplicationManager.inputCancel();
	}
}
