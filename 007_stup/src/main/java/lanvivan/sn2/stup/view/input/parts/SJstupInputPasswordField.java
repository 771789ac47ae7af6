/*
 * Password field whose validity comes from its SJstupInputValidator. Attaching in the constructor
 * makes every edit recheck the value, and the tooltips use the validator's style.
 */
package lanvivan.sn2.stup.view.input.parts;

import javax.swing.JPasswordField;
import javax.swing.JToolTip;

import lanvivan.sn2.stup.view.input.SJstupInputField;

/**
 * パスワード入力欄: 変更のたびにチェックして結果を表示する。
 */
public class SJstupInputPasswordField extends JPasswordField implements SJstupValidatorForm {
	private static final long serialVersionUID = 5313622014434624397L;

	private SJstupInputValidator validator = null;

	/**
	 * @param parent 入力画面
	 * @param validator チェック規則
	 */
	public SJstupInputPasswordField(SJstupInputField parent, SJstupInputValidator validator) {
		this.validator = validator;
		validator.attach(this, parent);
	}

	@Override
	public boolean hasValidInput() {
		// The password chars are turned into a String because check works on String; check trims
		// the value first.
		return validator.check(new String(getPassword())) == null;
	}

	@Override
	public JToolTip createToolTip() {
		return SJstupInputValidator.createToolTip();
	}
}
