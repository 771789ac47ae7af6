/*
 * Footer panel that lines up buttons at the right with 12-pixel horizontal and 9-pixel vertical
 * gaps, under a one-pixel top separator line. Buttons are labelled from guidance message IDs, and
 * the close variant disposes the owning dialog.
 */
package lanvivan.sn2.sdl.mnt.view.dialog;

import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import lanvivan.sn2.sdl.mnt.com.SJsdlBorder;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * ダイアログのフッタです。ボタンを右寄せで並べます。
 */
public class SJsdlDialogFooter extends JPanel {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -2171287373092646407L;

	/** メッセージID(閉じる) */
	private static final String MESSAGE_ID_CLOSE = "DIALOG_BUTTON_CLOSE";
	/** メッセージID(キャンセル) */
	private static final String MESSAGE_ID_CANCEL = "DIALOG_BUTTON_CANCEL";

	/** ダイアログ */
	private JDialog dialog = null;

	/**
	 * コンストラクタ
	 * @param dialog ダイアログ
	 */
	public SJsdlDialogFooter(JDialog dialog) {
		super(new FlowLayout(FlowLayout.RIGHT, 12, 9));
		this.dialog = dialog;
		this.setBorder(new SJsdlBorder(new Insets(1, 0, 0, 0), SJsdlViewConst.COLOR_DIALOG_TABLE_CONTENTS_BORDER));
	}

	/**
	 * ボタンを追加します。
	 * @param messageId ボタン文言のメッセージID
	 * @return ボタン
	 */
	public JButton addButton(String messageId) {
		// Returns the button so the caller can attach its own action; no listener is added here.
		JButton button = new JButton(SJsdlApplicationManager.getGuidance(messageId));
		button.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		this.add(button);
		return button;
	}

	/**
	 * ダイアログを閉じるボタンを追加します。
	 * @param cancel true:「キャンセル」 false:「閉じる」
	 * @return ボタン
	 */
	public JButton addCloseButton(boolean cancel) {
		JButton button = addButton(cancel ? MESSAGE_ID_CANCEL : MESSAGE_ID_CLOSE);
		// Only disposes the dialog given at construction; nothing is saved, so any input in the
		// dialog is dropped.
		button.addActionListener(e -> dialog.dispose());
		return button;
	}
}
