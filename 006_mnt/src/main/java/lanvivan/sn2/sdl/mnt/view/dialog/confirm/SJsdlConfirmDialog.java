/*
 * Shows a confirmation text dialog whose title and message come from the executer. OK logs the
 * click, disposes the dialog and then runs the executer; the close button only closes. OK is made
 * the root pane's default button, so Enter confirms.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.confirm;

import javax.swing.JButton;
import javax.swing.JFrame;

import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlConfirmExecuter;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlTextDialog;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * 確認ダイアログです。OKで閉じてから処理を実行し、キャンセルでは閉じるだけです。
 */
public class SJsdlConfirmDialog extends SJsdlTextDialog {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -6000233512330880993L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlConfirmDialog";

	/**
	 * コンストラクタ
	 * @param owner 親フレーム
	 * @param executer 確定時の処理
	 */
	public SJsdlConfirmDialog(JFrame owner, final SJsdlConfirmExecuter executer) {
		super(owner, executer.getTitle(), executer.getMsg());
		JButton ok = getFooter().addButton("DIALOG_BUTTON_OK");
		ok.addActionListener(e -> {
			SJsdlApplicationManager.putLog(CLASSNAME, "actionPerformed", "OK.");
			// The dialog is disposed before the action runs, so it is already gone while the
			// executer does its work.
			dispose();
			executer.execute();
		});
		getFooter().addCloseButton(true);
		getRootPane().setDefaultButton(ok);
	}
}
