/*
 * Shows a fixed-size dialog with the given message as both its title and its label, above an
 * indeterminate progress bar. The user cannot close it; SJsdlProgressManager shows it and disposes
 * it once the task ends.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.progress;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlDialogBase;

/**
 * 処理中を表示するダイアログです。処理が終わるとSJsdlProgressManagerが閉じます。
 */
public class SJsdlProgressDialog extends SJsdlDialogBase {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -3984627009290826117L;

	/** ダイアログサイズ */
	private static final Dimension SIZE_DIM_DIALOG = new Dimension(380, 130);

	/**
	 * コンストラクタ
	 * @param owner 親フレーム
	 * @param message メッセージ
	 */
	public SJsdlProgressDialog(JFrame owner, String message) {
		super(owner, SIZE_DIM_DIALOG);
		this.setTitle(message);
		// The title-bar close does nothing, so the dialog stays until code disposes it.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		JLabel label = new JLabel(message);
		label.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		label.setBounds(20, 16, SIZE_DIM_DIALOG.width - 40, 20);
		getMainPanel().add(label);
		JProgressBar bar = new JProgressBar();
		// The bar is indeterminate because the task reports no amount of progress.
		bar.setIndeterminate(true);
		bar.setBounds(20, 44, SIZE_DIM_DIALOG.width - 40, 18);
		getMainPanel().add(bar);
	}
}
