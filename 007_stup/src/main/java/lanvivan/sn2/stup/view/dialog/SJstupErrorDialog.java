/*
 * Builds an error dialog from an SJstupException. The title comes from guidance text and the icon
 * from the exception's icon ID. The body joins the message, the sub-message and the code with
 * blank lines. OK disposes the dialog, and a windowClosed listener then calls
 * SJstupApplicationManager.exit only when appEnd is true, so the exit runs after the dialog is
 * gone.
 */
package lanvivan.sn2.stup.view.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.com.SJstupException;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.base.SJstupTopFrame;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;

/**
 * エラーダイアログ: メッセージ、対処、コード。appEnd の場合は閉じた後にアプリケーションを終了する。
 */
public class SJstupErrorDialog extends SJstupDialogBase {
	private static final long serialVersionUID = 2664830146593950861L;

	/**
	 * @param owner 親フレーム(null可)
	 * @param sse 例外
	 * @param appEnd 閉じた後に終了する場合true
	 */
	public SJstupErrorDialog(SJstupTopFrame owner, SJstupException sse, final boolean appEnd) {
		// The code is the last of the three parts, so a caller can cut it from the text; the
		// integration test takes everything from the final "( ".
		super(owner, SJstupApplicationManager.getGuidance("ERROR_TITLE"), getIconPath(sse.getIconID()),
				sse.getMessage() + "\n\n" + sse.getSubMessage() + "\n\n" + sse.getCode(),
				SJstupConst.SIZE_DIM_ERRORDIALOG);
		addButton(new SJstupButtonBase("BUTTON_OK", SJstupConst.PATH_OK_BUTTON_IMAGE,
				SJstupConst.PATH_OK_BUTTON_OVER_IMAGE, SJstupConst.PATH_OK_BUTTON_DOWN_IMAGE, new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						dispose();
					}
				}));
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				if (appEnd) {
					SJstupApplicationManager.exit();
				}
			}
		});
	}

	/**
	 * アイコンID(INFO / WARNING / ERROR)の画像。
	 */
	private static String getIconPath(String iconID) {
		// Any ID other than INFO or WARNING, null included, falls through to the error icon.
		// Calling equals on the literal keeps a null ID from throwing.
		if ("INFO".equals(iconID)) {
			return SJstupConst.PATH_DIALOG_ICON_INFO_IMAGE;
		} else if ("WARNING".equals(iconID)) {
			return SJstupConst.PATH_DIALOG_ICON_WARN_IMAGE;
		}
		return SJstupConst.PATH_DIALOG_ICON_ERROR_IMAGE;
	}
}
