package lanvivan.sn2.sdl.mnt.view.dialog.message;

import javax.swing.JFrame;

import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlTextDialog;

/**
 * メッセージダイアログです。OKで閉じます。
 */
public class SJsdlMessageDialog extends SJsdlTextDialog {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 3395180532591545021L;

	/**
	 * コンストラクタ
	 * @param owner 親フレーム
	 * @param title タイトル
	 * @param message メッセージ
	 */
	public SJsdlMessageDialog(JFrame owner, String title, String message) {
		super(owner, title, message);
		// The close button is the only button and is made the default, so Enter closes the dialog.
		getRootPane().setDefaultButton(getFooter().addCloseButton(false));
	}
}
