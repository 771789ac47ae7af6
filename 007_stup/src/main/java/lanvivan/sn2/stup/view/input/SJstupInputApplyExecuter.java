/*
 * Passes a press of the input screen's Apply button to SJstupApplicationManager.inputApply and
 * ignores the event itself.
 */
package lanvivan.sn2.stup.view.input;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;

/**
 * 入力画面のApplyボタン押下時の処理。
 */
public class SJstupInputApplyExecuter implements ActionListener {
	@Override
	public void actionPerformed(ActionEvent e) {
		SJstupApplicationManager.inputApply();
	}
}
