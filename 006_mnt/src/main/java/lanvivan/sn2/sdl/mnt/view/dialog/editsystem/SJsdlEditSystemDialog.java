/*
 * Reuses the add-unit dialog's fields and adds nickname, description and auto-start rows, all
 * filled from the unit being edited, with the serial number locked. On apply it builds a new unit
 * data object carrying the original unit ID and the current inputs. It compares each group of
 * values with the original to get one flag per group, closes the dialog and passes the edited
 * unit, the loaded product info and the flags to the application manager. Auto-start is always
 * part of the edited data, and the microprogram flag depends only on whether a file was loaded.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.editsystem;

import java.awt.Dimension;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;

import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.com.data.validator.SJsdlStringValidator;
import lanvivan.sn2.sdl.mnt.view.dialog.addsystem.SJsdlAddSystemDialog;
import lanvivan.sn2.sdl.mnt.view.dialog.parts.SJsdlTextFieldIP;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * ユニット編集ダイアログです。
 * 追加ダイアログの項目(シリアル番号は変更不可、マイクロプログラムは任意)に、ニックネーム、説明、
 * 自動起動を加えます。変更した項目のみ反映します(自動起動は常に反映)。
 */
public class SJsdlEditSystemDialog extends SJsdlAddSystemDialog {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -1148869366599212102L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlEditSystemDialog";

	/** ダイアログサイズ */
	private static final Dimension SIZE_DIM_DIALOG = new Dimension(480, 370);

	/** 編集前のユニットデータ */
	private SJsdlUnitData unitData = null;
	/** ニックネーム */
	private SJsdlTextFieldIP name = null;
	/** 説明 */
	private SJsdlTextFieldIP description = null;
	/** 自動起動 */
	private JCheckBox autoStart = null;

	/**
	 * コンストラクタ
	 * @param frame 親フレーム
	 * @param unitData 編集するユニット
	 */
	public SJsdlEditSystemDialog(JFrame frame, SJsdlUnitData unitData) {
		super(frame, SIZE_DIM_DIALOG, false);
		this.unitData = unitData;
		this.setTitle(SJsdlApplicationManager.getGuidance("EDITSYSTEM_TITLE"));
		// Each text field gets its own new, empty ButtonGroup, separate from the IP type radios,
		// because the field constructor takes one.
		name = new SJsdlTextFieldIP(
				new SJsdlStringValidator(SJsdlStringValidator.NAME, "VALIDATOR_NAME"), this, new ButtonGroup());
		addRow("EDITSYSTEM_NAME", HEIGHT_ROW, name);
		description = new SJsdlTextFieldIP(
				new SJsdlStringValidator(SJsdlStringValidator.DESCRIPTION, "VALIDATOR_DESCRIPTION"), this, new ButtonGroup());
		addRow("EDITSYSTEM_DESCRIPTION", HEIGHT_ROW, description);
		autoStart = new JCheckBox();
		autoStart.setOpaque(false);
		addRow("EDITSYSTEM_AUTOSTART", HEIGHT_ROW, autoStart);

		// 編集前の値を表示
		serialNum.setText(unitData.getSerialNum());
		// The serial number is shown but cannot be edited in this dialog.
		serialNum.setEnabled(false);
		for (int i = 0; i < gumIP.length; i++) {
			// Radio index 1 is chosen when the stored type is "IPv6"; any other value, including
			// null, selects index 0. Calling equals on the literal keeps a null type from
			// throwing.
			gumIPTypeRadio[i]["IPv6".equals(unitData.getGumIPType(i)) ? 1 : 0].setSelected(true);
			gumIP[i].setText(unitData.getGumIP(i));
		}
		user.setText(unitData.getUser());
		password.setText(unitData.getPass());
		name.setText(unitData.getName());
		description.setText(unitData.getDescription());
		autoStart.setSelected(unitData.isAutoStart());

		apply.addActionListener(e -> apply());
		// Runs after all values are filled in so the apply button reflects the loaded unit, not
		// empty fields.
		checkParam();
		SJsdlApplicationManager.putLog(CLASSNAME, "SJsdlEditSystemDialog", "Created.");
	}

	/**
	 * 適用(ユニット編集)
	 */
	private void apply() {
		SJsdlApplicationManager.putLog(CLASSNAME, "apply", "Start.");
		SJsdlUnitData edited = new SJsdlUnitData();
		// Only the unit ID is copied from the original; every other value comes from the form
		// through setInput and the lines below.
		edited.setUnitID(unitData.getUnitID());
		setInput(edited);
		edited.setName(name.getText());
		edited.setDescription(description.getText());
		edited.setAutoStart(autoStart.isSelected());
		boolean applyIpInfo = false;
		// The flag is OR-ed across every GUM IP index. For example, if index 0 is unchanged but
		// index 1's address differs, the result is true, and a single change anywhere sets it.
		for (int i = 0; i < gumIP.length; i++) {
			applyIpInfo |= !edited.getGumIPType(i).equals(unitData.getGumIPType(i))
					|| !edited.getGumIP(i).equals(unitData.getGumIP(i));
		}
		// User and password form one group: a change to either sends both.
		boolean applyUserInfo = !edited.getUser().equals(unitData.getUser()) || !edited.getPass().equals(unitData.getPass());
		boolean applyUnitView = !edited.getName().equals(unitData.getName())
				|| !edited.getDescription().equals(unitData.getDescription());
		// The microprogram is applied only when a product info has been loaded in the firmware
		// form; otherwise null is passed along with false.
		boolean applyMicro = firmware.getProductInfo() != null;
		// The dialog is closed before the edit is handed off.
		dispose();
		SJsdlApplicationManager.editUnit(edited, firmware.getProductInfo(),
				applyMicro, applyIpInfo, applyUnitView, applyUserInfo);
		SJsdlApplicationManager.putLog(CLASSNAME, "apply", "End.");
	}
}
