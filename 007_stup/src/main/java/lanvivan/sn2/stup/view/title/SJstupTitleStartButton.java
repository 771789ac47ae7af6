/*
 * Start button for the title screen, using the start images for the normal, hover and pressed
 * states. A press only calls SJstupApplicationManager.pushStartButton.
 */
package lanvivan.sn2.stup.view.title;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;

/**
 * タイトル画面のStartボタン。
 */
public class SJstupTitleStartButton extends SJstupButtonBase {
	private static final long serialVersionUID = 2931409875632183507L;

	public SJstupTitleStartButton() {
		super("BUTTON_START", SJstupConst.PATH_START_BUTTON_IMAGE, SJstupConst.PATH_START_BUTTON_OVER_IMAGE,
				SJstupConst.PATH_START_BUTTON_DOWN_IMAGE, new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						SJstupApplicationManager.pushStartButton();
					}
				});
	}
}
