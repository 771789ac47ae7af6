/*
 * Places two required password fields side by side with absolute bounds, each with its label and a
 * required mark in front, and hands them to the caller.
 */
package lanvivan.sn2.stup.view.input.parts;

import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JPasswordField;

import lanvivan.sn2.stup.view.com.SJstupContentsLabel;
import lanvivan.sn2.stup.view.com.SJstupRequiredField;
import lanvivan.sn2.stup.view.input.SJstupInputField;

/**
 * アカウント設定の入力欄: パスワードとパスワード(確認)。
 */
public class SJstupInputAccountInputPanel extends JPanel {
	private static final long serialVersionUID = -1310869427002475871L;

	private SJstupInputPasswordField password = null;
	private SJstupInputPasswordField rePassword = null;

	/**
	 * @param parent 入力画面
	 */
	public SJstupInputAccountInputPanel(SJstupInputField parent) {
		super(null);
		setOpaque(false);
		// x is the label's left edge. Each field starts 178 pixels after its label and is 240
		// wide, so the first pair spans 12 to 430 and the second spans 452 to 870.
		password = createField(parent, "INPUT_PASSWORD", 12);
		rePassword = createField(parent, "INPUT_REPASSWORD", 452);
	}

	/**
	 * ラベル、必須の印とパスワード欄を置く。
	 */
	private SJstupInputPasswordField createField(SJstupInputField parent, String messageID, int x) {
		SJstupContentsLabel label = new SJstupContentsLabel(messageID, new Rectangle(x, 11, 170, 26));
		add(label);
		add(new SJstupRequiredField(label));
		// The label text becomes the field name that the validator puts into its error message.
		SJstupInputPasswordField field = new SJstupInputPasswordField(parent,
				new SJstupInputValidator(SJstupInputValidator.TYPE_PASSWORD, true, label.getText()));
		field.setBounds(x + 178, 11, 240, 26);
		add(field);
		return field;
	}

	public JPasswordField getPassword() {
		return password;
	}

	public JPasswordField getRePassword() {
		return rePassword;
	}
}
