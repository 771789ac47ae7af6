/*
 * Holds the rule for one field, a type and a required flag. check turns a value into either null
 * or a guidance message with the field's name filled in. attach hooks a field's document so that
 * each edit recolours the border, sets the message as the tooltip and asks the input screen to
 * check again.
 */
package lanvivan.sn2.stup.view.input.parts;

import java.net.Inet6Address;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.JToolTip;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.input.SJstupInputField;

/**
 * 入力欄のチェック規則(種別、必須)と、結果の表示(枠の色とツールチップ)。
 */
public class SJstupInputValidator {
	/** 種別: IPv4アドレス、サブネットマスク、IPv6アドレス、プレフィックス長、パスワード */
	public static final int TYPE_IPV4 = 1;
	public static final int TYPE_IPV4_MASK = 2;
	public static final int TYPE_IPV6 = 3;
	public static final int TYPE_IPV6_PREFIX = 4;
	public static final int TYPE_PASSWORD = 5;

	/** 種別ごとのメッセージID */
	private static final String[] MESSAGE_IDS = { null, "VALIDATOR_IPV4", "VALIDATOR_IPV4_MASK", "VALIDATOR_IPV6",
			"VALIDATOR_IPV6_PREFIX", "VALIDATOR_PASSWORD" };

	/** パスワードの長さ */
	private static final int PASSWORD_MIN = 6;
	private static final int PASSWORD_MAX = 32;

	private int type = 0;
	private boolean required = false;
	private String name = null;

	/**
	 * @param type 種別
	 * @param required 必須の場合true
	 * @param name 項目名(メッセージの「param」を置換)
	 */
	public SJstupInputValidator(int type, boolean required, String name) {
		this.type = type;
		this.required = required;
		this.name = name;
	}

	/**
	 * 入力をチェックし、誤りの場合はメッセージを返す。
	 *
	 * @param value 入力値
	 * @return 正しい場合null
	 */
	public String check(String value) {
		String id = null;
		// Trimming applies to every type, passwords included, so spaces at either end are dropped
		// before the empty and length tests.
		value = value.trim();
		if (value.length() == 0) {
			id = required ? "VALIDATOR_REQUIRED" : null;
		} else if (!isValid(type, value)) {
			id = MESSAGE_IDS[type];
		}
		if (id == null) {
			return null;
		}
		// The guidance text's KEY_VALIDATOR_PARAM placeholder is replaced by the name given at
		// construction.
		return SJstupApplicationManager.getGuidance(id).replace(SJstupConst.KEY_VALIDATOR_PARAM, name);
	}

	/**
	 * 入力欄の変更のたびにチェックして結果を表示し、入力画面のチェック(Applyの活性)を行う。
	 */
	public void attach(final JTextComponent field, final SJstupInputField parent) {
		field.setFont(SJstupConst.FONT_CONTENTS);
		// The field starts with the normal border and no tooltip, so an empty required field shows
		// no error until its first edit.
		showResult(field, null);
		field.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				changed();
			}

			public void removeUpdate(DocumentEvent e) {
				changed();
			}

			public void changedUpdate(DocumentEvent e) {
				changed();
			}

			private void changed() {
				// On every insert, remove or attribute change, the field shows its own result
				// first and then the input screen checks again.
				showResult(field, check(field.getText()));
				parent.checkParam();
			}
		});
	}

	private static boolean isValid(int type, String value) {
		switch (type) {
		case TYPE_IPV4:
			return toIPv4(value) != -1L;
		case TYPE_IPV4_MASK:
			// 連続した1のビット列(0.0.0.0 を除く)
			long mask = toIPv4(value);
			return mask > 0 && ((~mask & 0xffffffffL) & ((~mask & 0xffffffffL) + 1)) == 0;
		case TYPE_IPV6:
			try {
				// ':' を含む文字列はリテラルとして解析される(名前解決しない)
				return value.matches("[0-9A-Fa-f:.]+") && value.contains(":")
						&& InetAddress.getByName(value) instanceof Inet6Address;
			} catch (Exception e) {
				return false;
			}
		case TYPE_IPV6_PREFIX:
			// The 1-to-3-digit pattern keeps parseInt from overflowing. 0 and 129 fail, while 064
			// reads as 64 and passes.
			return value.matches("[0-9]{1,3}") && Integer.parseInt(value) >= 1 && Integer.parseInt(value) <= 128;
		default:
			// Passwords, and any type without its own case, need 6 to 32 printable ASCII
			// characters with no spaces.
			return value.matches("[\\x21-\\x7e]{" + PASSWORD_MIN + "," + PASSWORD_MAX + "}");
		}
	}

	/**
	 * ドット区切りのIPv4アドレスを数値にする(誤りの場合 -1)。
	 */
	private static long toIPv4(String value) {
		// The pattern requires four dot-separated groups of one to three digits, so split yields
		// four parts and only the 255 limit is left to test.
		if (!value.matches("([0-9]{1,3}\\.){3}[0-9]{1,3}")) {
			return -1L;
		}
		long addr = 0;
		for (String part : value.split("\\.")) {
			int octet = Integer.parseInt(part);
			if (octet > 255) {
				return -1L;
			}
			addr = (addr << 8) | octet;
		}
		return addr;
	}

	/**
	 * チェック結果を表示する: 誤りは赤枠とメッセージのツールチップ。
	 */
	private static void showResult(JTextComponent field, String message) {
		field.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(message == null
				? SJstupConst.COLOR_CONTENTS_FIELD_BORDER : SJstupConst.COLOR_CONTENTS_FIELD_BORDER_ERROR),
				BorderFactory.createEmptyBorder(0, 4, 0, 4)));
		field.setToolTipText(message);
	}

	/**
	 * バリデータ用のツールチップ(赤地に白文字)。
	 */
	public static JToolTip createToolTip() {
		JToolTip tip = new JToolTip();
		tip.setBackground(SJstupConst.COLOR_TOOLTIP_VALIDATOR_MAIN);
		tip.setForeground(SJstupConst.COLOR_TOOLTIP_VALIDATOR_TEXT);
		tip.setFont(SJstupConst.FONT_TOOLTIP_VALIDATOR_TEXT);
		return tip;
	}
}
