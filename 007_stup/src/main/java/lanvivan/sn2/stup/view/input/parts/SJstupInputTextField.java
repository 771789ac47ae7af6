/*
 * Text field for addresses, masks and prefix lengths whose validity comes from its
 * SJstupInputValidator, attached in the constructor so that every edit rechecks the value.
 */
package lanvivan.sn2.stup.view.input.parts;

import javax.swing.JTextField;
import javax.swing.JToolTip;

import lanvivan.sn2.stup.view.input.SJstupInputField;

/**
 * 入力欄(IPアドレス、マスク、プレフィックス長): 変更のたびにチェックして結果を表示する。
 */
public class SJstupInputTextField extends JTextField implements SJstupValidatorForm {
	private static final long serialVersionUID = -2675201883706511040L;

	private SJstupInputValidator validator = null;

	/**
	 * @param parent 入力画面
	 * @param validator チェック規則
	 */
	public SJstupInputTextField(SJstupInputField parent, SJstupInputValidator validator) {
		this.validator = validator;
		validator.attach(this, parent);
	}

	@Override
	public boolean hasValidInput() {
		// The input is valid when check returns no message, so an empty optional field counts as
		// valid.
		return validator.check(getText()) == null;
	}

	@Override
	public JToolTip createToolTip() {
		return SJstupInputValidator.createToolTip();
	}
}
