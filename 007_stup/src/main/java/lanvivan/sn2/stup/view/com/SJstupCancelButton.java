/*
 * Cancel button: the image button with the BUTTON_CANCEL guidance text and the cancel images for
 * the normal, rollover and pressed states. The executer runs on click.
 */
package lanvivan.sn2.stup.view.com;

import java.awt.event.ActionListener;

import lanvivan.sn2.stup.com.SJstupConst;

/**
 * Cancelボタン。
 */
public class SJstupCancelButton extends SJstupButtonBase {
	private static final long serialVersionUID = 6871424125232880393L;

	/**
	 * @param executer 押下時の処理
	 */
	public SJstupCancelButton(ActionListener executer) {
		super("BUTTON_CANCEL", SJstupConst.PATH_CANCEL_BUTTON_IMAGE, SJstupConst.PATH_CANCEL_BUTTON_OVER_IMAGE,
				SJstupConst.PATH_CANCEL_BUTTON_DOWN_IMAGE, executer);
	}
}
