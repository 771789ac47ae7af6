/*
 * Builds a dialog where the user picks an IP type (IPv4 or IPv6) and types an address. Both start
 * from the server address the application manager currently holds. The radio buttons share one
 * ButtonGroup with the address field. Each radio change re-checks the field and then calls
 * checkParam, which enables the apply button only while the field reports valid input. Apply
 * closes the dialog first and then passes the field's type and text to the manager.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.changempcip;

import java.awt.Dimension;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import lanvivan.sn2.sdl.com.data.validator.SJsdlIPAddressValidator;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlDialogBase;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlFormDialogInterface;
import lanvivan.sn2.sdl.mnt.view.dialog.parts.SJsdlTextFieldIP;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * MPC IPアドレス変更ダイアログです。IPタイプとアドレスを入力し、正しい場合のみ適用できます。
 */
public class SJsdlChangeMPCIPAddressDialog extends SJsdlDialogBase implements SJsdlFormDialogInterface {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 8733017005961549163L;

	/** ダイアログサイズ */
	private static final Dimension SIZE_DIM_DIALOG = new Dimension(480, 100);

	/** IPタイプ */
	private ButtonGroup ipType = new ButtonGroup();
	/** IPアドレス */
	private SJsdlTextFieldIP ipAddr = null;
	/** 適用ボタン */
	private JButton apply = null;

	/**
	 * コンストラクタ
	 * @param frame 親フレーム
	 */
	public SJsdlChangeMPCIPAddressDialog(JFrame frame) {
		super(frame, SIZE_DIM_DIALOG);
		this.setTitle(SJsdlApplicationManager.getGuidance("CHANGEMPCIP_TITLE"));
		JLabel label = new JLabel(SJsdlApplicationManager.getGuidance("CHANGEMPCIP_IPADDR"));
		label.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		label.setBounds(16, 16, 146, 22);
		getMainPanel().add(label);
		ipAddr = new SJsdlTextFieldIP(new SJsdlIPAddressValidator(), this, ipType);
		String[] current = SJsdlApplicationManager.getServerIPAddress();
		String[] types = {"IPv4", "IPv6"};
		for (int i = 0; i < types.length; i++) {
			// A button starts selected when its label matches the current type; when the current
			// type is null, the first button (IPv4) is selected instead. The current array is
			// indexed at 0 and 1, so it must hold at least two entries.
			JRadioButton radio = new JRadioButton(types[i], types[i].equals(current[0]) || (i == 0 && current[0] == null));
			radio.setActionCommand(types[i]);
			radio.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
			// The buttons sit at x = 170 and x = 230, each 60 wide, so the address field placed at
			// x = 290 follows directly after them.
			radio.setBounds(170 + i * 60, 16, 60, 22);
			radio.addActionListener(e -> {
				// The field is checked first so that its state is up to date before checkParam
				// reads hasValidInput.
				ipAddr.chkParam();
				checkParam();
			});
			ipType.add(radio);
			getMainPanel().add(radio);
		}
		ipAddr.setBounds(290, 16, 174, 22);
		getMainPanel().add(ipAddr);
		apply = getFooter().addButton("DIALOG_BUTTON_APPLY");
		apply.addActionListener(e -> {
			dispose();
			SJsdlApplicationManager.changeMPCIP(ipAddr.getIPType(), ipAddr.getText());
		});
		getFooter().addCloseButton(true);
		// A null current address is shown as an empty field rather than the text "null".
		ipAddr.setText(current[1] != null ? current[1] : "");
		// This runs after the prefill so the apply button starts out matching the loaded address.
		checkParam();
	}

	@Override
	public void checkParam() {
		// checkParam can be reached before the apply button exists, because the field receives
		// this dialog earlier in the constructor; the null test covers that window.
		if (apply != null) {
			apply.setEnabled(ipAddr.hasValidInput());
		}
	}
}
