/*
 * Apply button: the image button with the BUTTON_APPLY guidance text and the apply images for the
 * normal, rollover and pressed states. The executer runs on click.
 */
package lanvivan.sn2.stup.view.com;

import java.awt.event.ActionListener;

import lanvivan.sn2.stup.com.SJstupConst;

/**
 * Applyボタン。
 */
public class SJstupApplyButton extends SJstupButtonBase {
	private static final long serialVersionUID = -2103813016262766386L;

	/**
	 * @param executer 押下時の処理
	 */
	public SJstupApplyButton(ActionListener executer) {
		super("BUTTON_APPLY", SJstupConst.PATH_APPLY_BUTTON_IMAGE, SJstupConst.PATH_APPLY_BUTTON_OVER_IMAGE,
				SJstupConst.PATH_APPLY_BUTTON_DOWN_IMAGE, executer);
	}
}
