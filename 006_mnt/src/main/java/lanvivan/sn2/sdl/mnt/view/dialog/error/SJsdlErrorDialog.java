/*
 * Shows an exception as an icon chosen from its icon ID, a large main message, a sub message and
 * its code, with one OK button. OK and the window's close control both go through close(). close()
 * disposes the dialog and, when the exit flag was set in the constructor, calls the application's
 * exit.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.error;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlDialogBase;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * エラーダイアログです。アイコン、メッセージ、対処、コードを表示します。
 * 終了フラグがtrueの場合、閉じるとアプリケーションを終了します。
 */
public class SJsdlErrorDialog extends SJsdlDialogBase {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -2906962616700208004L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlErrorDialog";

	/** ダイアログサイズ */
	private static final Dimension SIZE_DIM_DIALOG = new Dimension(460, 210);

	/** 終了フラグ */
	private boolean exitOnClose = false;

	/**
	 * コンストラクタ
	 * @param owner 親フレーム(null可)
	 * @param se 例外
	 * @param exitOnClose 閉じた後にアプリケーションを終了するか
	 */
	public SJsdlErrorDialog(JFrame owner, SJsdlException se, boolean exitOnClose) {
		// The owner may be null, according to the constructor's own documentation.
		super(owner, SIZE_DIM_DIALOG);
		this.exitOnClose = exitOnClose;
		init(se);
		// The code is appended directly after "Created" with no separator.
		SJsdlApplicationManager.putLog(CLASSNAME, "SJsdlErrorDialog", "Created" + se.getCode());
	}

	/**
	 * 初期化
	 */
	private void init(SJsdlException se) {
		this.setTitle(SJsdlApplicationManager.getGuidance("ERRORDIALOG_TITLE"));
		// Without this, the title-bar close would dispose the window on its own and skip the exit
		// check in close(); the window listener below routes it through close() instead.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		// "WARNING" picks the warning icon, "INFO" the information icon, and any other ID,
		// including null, the error icon.
		JLabel icon = new JLabel(UIManager.getIcon("WARNING".equals(se.getIconID()) ? "OptionPane.warningIcon"
				: "INFO".equals(se.getIconID()) ? "OptionPane.informationIcon" : "OptionPane.errorIcon"));
		icon.setBounds(16, 16, 40, 40);
		getMainPanel().add(icon);

		// The message sits at y = 16 and the sub message at y = 60; each is 40 high, so they do
		// not overlap, and the code label follows at y = 132.
		JTextArea message = createText(se.getMessage(), 16);
		message.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS_LARGE);
		getMainPanel().add(message);
		getMainPanel().add(createText(se.getSubMessage(), 60));

		JLabel code = new JLabel(se.getCode());
		code.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		// Width 460 − 88 = 372 starting at x = 72 ends at 444, which leaves the same 16 px right
		// margin as the left edge of the icon.
		code.setBounds(72, 132, SIZE_DIM_DIALOG.width - 88, 18);
		getMainPanel().add(code);

		JButton ok = getFooter().addButton("DIALOG_BUTTON_OK");
		ok.addActionListener(e -> close());
		getRootPane().setDefaultButton(ok);
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				close();
			}
		});
	}

	/**
	 * 文章欄を作成します。
	 */
	private JTextArea createText(String text, int y) {
		// A read-only, transparent, non-focusable text area looks like a label but word-wraps long
		// messages within its 40 px height.
		JTextArea area = new JTextArea(text);
		area.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setEditable(false);
		area.setOpaque(false);
		area.setFocusable(false);
		area.setBounds(72, y, SIZE_DIM_DIALOG.width - 88, 40);
		return area;
	}

	/**
	 * 閉じます。終了フラグがtrueの場合はアプリケーションを終了します。
	 */
	private void close() {
		dispose();
		// Exit is requested only after the dialog has been disposed.
		if (exitOnClose) {
			SJsdlApplicationManager.exit();
		}
	}
}
