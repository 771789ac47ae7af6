/*
 * Read-only, word-wrapped text dialog of 420 by 150 pixels. The message sits in a transparent,
 * unfocusable text area with 20-pixel side margins, and the footer is left for subclasses to fill.
 */
package lanvivan.sn2.sdl.mnt.view.dialog;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;

/**
 * 文章を表示するダイアログ(確認、メッセージ)の基底クラスです。
 */
public class SJsdlTextDialog extends SJsdlDialogBase {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 2201474315045573536L;

	/** ダイアログサイズ */
	private static final Dimension SIZE_DIM_DIALOG = new Dimension(420, 150);

	/**
	 * コンストラクタ
	 * @param owner 親フレーム
	 * @param title タイトル
	 * @param message メッセージ
	 */
	public SJsdlTextDialog(JFrame owner, String title, String message) {
		super(owner, SIZE_DIM_DIALOG);
		this.setTitle(title);
		JTextArea text = new JTextArea(message);
		text.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setEditable(false);
		text.setOpaque(false);
		text.setFocusable(false);
		// A height of 66 from y = 20 ends at 86, inside the 106-pixel main panel (150 minus the
		// 44-pixel footer).
		text.setBounds(20, 20, SIZE_DIM_DIALOG.width - 40, 66);
		getMainPanel().add(text);
	}
}
