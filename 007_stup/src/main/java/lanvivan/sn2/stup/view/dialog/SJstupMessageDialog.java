/*
 * Shows the title and message given by an SJstupConfirmExecuter with an info icon and one OK
 * button, which closes the dialog and then runs the executer.
 */
package lanvivan.sn2.stup.view.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.view.base.SJstupTopFrame;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;

/**
 * メッセージダイアログ: OKで閉じて executer を実行する。
 */
public class SJstupMessageDialog extends SJstupDialogBase {
	private static final long serialVersionUID = 5106375590924783614L;

	public SJstupMessageDialog(SJstupTopFrame owner, final SJstupConfirmExecuter executer) {
		super(owner, executer.getTitle(), SJstupConst.PATH_DIALOG_ICON_INFO_IMAGE, executer.getMsg(),
				SJstupConst.SIZE_DIM_MESSAGEDIALOG);
		addButton(new SJstupButtonBase("BUTTON_OK", SJstupConst.PATH_OK_BUTTON_IMAGE,
				SJstupConst.PATH_OK_BUTTON_OVER_IMAGE, SJstupConst.PATH_OK_BUTTON_DOWN_IMAGE, new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// Disposing first removes the dialog before execute does anything, and the
						// boolean that execute returns is ignored here.
						dispose();
						executer.execute();
					}
				}));
	}
}
