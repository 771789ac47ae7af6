/*
 * Add-unit form. The protected constructor builds rows for the serial number, two GUM addresses
 * with an IPv4/IPv6 choice, user, password and microprogram medium. The public constructor adds
 * the title, the apply action and a first check. Every edit, radio change and form change ends in
 * checkParam, which enables Apply only when every input form on the main panel and the password
 * pass. Apply copies the fields into a new unit record, fills in firmware and system details
 * through the application manager, and on success closes the dialog and adds the unit.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.addsystem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.com.data.validator.SJsdlIPAddressValidator;
import lanvivan.sn2.sdl.com.data.validator.SJsdlStringValidator;
import lanvivan.sn2.sdl.com.data.validator.SJsdlValidator;
import lanvivan.sn2.sdl.mnt.com.SJsdlBorder;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlDialogBase;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlFormDialogInterface;
import lanvivan.sn2.sdl.mnt.view.dialog.parts.SJsdlFirmwareForm;
import lanvivan.sn2.sdl.mnt.view.dialog.parts.SJsdlInputForm;
import lanvivan.sn2.sdl.mnt.view.dialog.parts.SJsdlTextFieldIP;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * ユニット追加ダイアログです。
 * シリアル番号、GUM IPアドレス(2つ、IPタイプ付き)、ユーザ、パスワード、マイクロプログラム媒体を入力し、
 * 全項目が正しい場合のみ適用ボタンが有効になります。
 */
public class SJsdlAddSystemDialog extends SJsdlDialogBase implements SJsdlFormDialogInterface {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 4004232966096346165L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlAddSystemDialog";

	/** ダイアログサイズ */
	private static final Dimension SIZE_DIM_DIALOG = new Dimension(480, 280);
	/** 見出し・入力欄の位置 */
	protected static final int X_LABEL = 16, X_FIELD = 170, WIDTH_FIELD = 294, WIDTH_RADIO = 60, HEIGHT_ROW = 22;

	/** シリアル番号 */
	protected SJsdlTextFieldIP serialNum = null;
	/** GUM IPタイプ */
	protected ButtonGroup[] gumIPType = new ButtonGroup[2];
	/** GUM IPタイプ(IPv4, IPv6) */
	protected JRadioButton[][] gumIPTypeRadio = new JRadioButton[2][];
	/** GUM IPアドレス */
	protected SJsdlTextFieldIP[] gumIP = new SJsdlTextFieldIP[2];
	/** ユーザ */
	protected SJsdlTextFieldIP user = null;
	/** パスワード */
	protected JPasswordField password = null;
	/** マイクロプログラム */
	protected SJsdlFirmwareForm firmware = null;
	/** 適用ボタン */
	protected JButton apply = null;

	/** パスワードのバリデータ */
	private SJsdlValidator passwordValidator = new SJsdlStringValidator(SJsdlStringValidator.ACCOUNT, "VALIDATOR_PASSWORD");
	/** 次の行の位置 */
	private int nextRowY = 16;

	/**
	 * コンストラクタ
	 * @param frame 親フレーム
	 */
	public SJsdlAddSystemDialog(JFrame frame) {
		// The protected constructor takes the size and the firmware flag, so a subclass can reuse
		// the same rows with other settings.
		this(frame, SIZE_DIM_DIALOG, true);
		this.setTitle(SJsdlApplicationManager.getGuidance("ADDSYSTEM_TITLE"));
		apply.addActionListener(e -> apply());
		// Runs once apply exists, so Apply starts in the state that matches the empty fields;
		// checkParam calls made during construction return early while apply is null.
		checkParam();
	}

	/**
	 * 共通項目を作成します。
	 * @param frame 親フレーム
	 * @param size ダイアログサイズ
	 * @param firmwareRequired マイクロプログラムが必須か
	 */
	protected SJsdlAddSystemDialog(JFrame frame, Dimension size, boolean firmwareRequired) {
		super(frame, size);
		SJsdlApplicationManager.putLog(CLASSNAME, "SJsdlAddSystemDialog", "Start.");
		// A fresh button group with no radios is passed, so this field has no IP type selection.
		serialNum = new SJsdlTextFieldIP(
				new SJsdlStringValidator(SJsdlStringValidator.SERIAL_NUM, "VALIDATOR_SERIALNUM"), this, new ButtonGroup());
		addRow("ADDSYSTEM_SERIALNUM", HEIGHT_ROW, serialNum);
		for (int i = 0; i < gumIP.length; i++) {
			gumIPType[i] = new ButtonGroup();
			gumIP[i] = new SJsdlTextFieldIP(new SJsdlIPAddressValidator(), this, gumIPType[i]);
			// Each field's radios live in their own group, so choosing IPv6 for CTL1 leaves CTL2
			// unchanged.
			gumIPTypeRadio[i] = new JRadioButton[]{createRadio("IPv4", gumIPType[i], gumIP[i]), createRadio("IPv6", gumIPType[i], gumIP[i])};
			// IPv4 is preselected, matching the default type in the unit data.
			gumIPTypeRadio[i][0].setSelected(true);
			addRow("ADDSYSTEM_GUMIP" + (i + 1), HEIGHT_ROW, gumIPTypeRadio[i][0], gumIPTypeRadio[i][1], gumIP[i]);
		}
		user = new SJsdlTextFieldIP(
				new SJsdlStringValidator(SJsdlStringValidator.ACCOUNT, "VALIDATOR_USER"), this, new ButtonGroup());
		addRow("ADDSYSTEM_USER", HEIGHT_ROW, user);
		password = new JPasswordField();
		// The password is a plain JPasswordField, not an input form, so checkParam validates it
		// separately.
		password.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {
				checkParam();
			}
			public void insertUpdate(DocumentEvent e) {
				checkParam();
			}
			public void changedUpdate(DocumentEvent e) {
				checkParam();
			}
		});
		addRow("ADDSYSTEM_PASSWORD", HEIGHT_ROW, password);
		firmware = new SJsdlFirmwareForm(this, firmwareRequired, WIDTH_FIELD);
		addRow("ADDSYSTEM_FIRMWARE", SJsdlFirmwareForm.HEIGHT_FORM, firmware);
		// Apply is added before Cancel, so with right alignment Apply sits to the left of Cancel.
		apply = getFooter().addButton("DIALOG_BUTTON_APPLY");
		getFooter().addCloseButton(true);
	}

	/**
	 * 見出しと入力欄の行を追加します。先頭以外の部品(IPタイプ)は固定幅、最後の部品が残りの幅を使います。
	 * @param messageId 見出しのメッセージID
	 * @param height 行の高さ
	 * @param comps 部品
	 */
	protected void addRow(String messageId, int height, JComponent... comps) {
		JLabel label = new JLabel(SJsdlApplicationManager.getGuidance(messageId));
		label.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		// The label width is 170 - 16 - 8 = 146, which leaves an 8-pixel gap before the field
		// column.
		label.setBounds(X_LABEL, nextRowY, X_FIELD - X_LABEL - 8, HEIGHT_ROW);
		getMainPanel().add(label);
		int x = X_FIELD;
		for (int i = 0; i < comps.length; i++) {
			// Every part but the last gets 60 pixels, and the last fills to 170 + 294 = 464. In a
			// GUM row, the radios sit at 170 and 230 and the field spans 290 to 464, 174 pixels
			// wide.
			int width = (i < comps.length - 1) ? WIDTH_RADIO : X_FIELD + WIDTH_FIELD - x;
			comps[i].setBounds(x, nextRowY, width, height);
			getMainPanel().add(comps[i]);
			x += width;
		}
		// Rows advance by their height plus 8, so a first 22-high row at y = 16 puts the next row
		// at y = 46.
		nextRowY += height + 8;
	}

	/**
	 * IPタイプの選択ボタンを作成します。選択を変えると入力欄を再チェックします。
	 */
	protected JRadioButton createRadio(String type, ButtonGroup group, final SJsdlTextFieldIP field) {
		JRadioButton radio = new JRadioButton(type);
		radio.setActionCommand(type);
		radio.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		radio.addActionListener(e -> {
			// The field is rechecked first because whether it is valid depends on the newly chosen
			// type.
			field.chkParam();
			checkParam();
		});
		group.add(radio);
		return radio;
	}

	/**
	 * 全入力欄をチェックし、適用ボタンの有効/無効を切り替えます。
	 */
	@Override
	public void checkParam() {
		if (apply == null) {
			return;
		}
		boolean valid = true;
		// Only direct children of the main panel that are input forms count; the loop does not
		// stop early, so each of them is checked.
		for (Component comp : getMainPanel().getComponents()) {
			if (comp instanceof SJsdlInputForm && !((SJsdlInputForm) comp).hasValidInput()) {
				valid = false;
			}
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(SJsdlValidator.KEY_PARAM, new String(password.getPassword()));
		boolean validPassword = passwordValidator.checkParam(params);
		// An empty password keeps Apply disabled but shows no red border or tooltip, so a fresh
		// form does not look wrong.
		boolean showError = !validPassword && password.getPassword().length > 0;
		password.setBorder(new SJsdlBorder(new Insets(1, 1, 1, 1), showError
				? SJsdlViewConst.COLOR_DIALOG_FIELD_BORDER_ERROR : SJsdlViewConst.COLOR_DIALOG_FIELD_BORDER));
		password.setToolTipText(showError ? passwordValidator.getMessage() : null);
		apply.setEnabled(valid && validPassword);
	}

	/**
	 * 入力値をユニットデータに設定します。
	 * @param unitData ユニットデータ
	 */
	protected void setInput(SJsdlUnitData unitData) {
		// The GUM type comes from the field's selected radio; index 0 is CTL1 and index 1 is CTL2.
		unitData.setSerialNum(serialNum.getText());
		for (int i = 0; i < gumIP.length; i++) {
			unitData.setGumIPType(i, gumIP[i].getIPType());
			unitData.setGumIP(i, gumIP[i].getText());
		}
		unitData.setUser(user.getText());
		unitData.setPass(new String(password.getPassword()));
	}

	/**
	 * 適用(ユニット追加)
	 */
	private void apply() {
		SJsdlApplicationManager.putLog(CLASSNAME, "apply", "Start.");
		SJsdlUnitData unitData = new SJsdlUnitData();
		setInput(unitData);
		try {
			// Either call may throw; on failure the dialog stays open with its input so the user
			// can correct it.
			SJsdlApplicationManager.setFirmwareVersion(unitData, firmware.getProductInfo());
			SJsdlApplicationManager.setSystemInfo(unitData);
		} catch (SJsdlException e) {
			SJsdlApplicationManager.showErrorDialog(e);
			return;
		}
		// The dialog is disposed first, and the unit is handed to the manager only after all the
		// steps above have succeeded.
		dispose();
		SJsdlApplicationManager.addUnit(unitData, firmware.getProductInfo(), true);
		SJsdlApplicationManager.putLog(CLASSNAME, "apply", "End.");
	}
}
