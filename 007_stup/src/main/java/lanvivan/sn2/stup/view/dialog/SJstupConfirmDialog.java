/*
 * Modal confirm dialog on the dialog base with the warning icon. The title and message come from
 * the executer. Confirm closes the dialog and then runs the executer, while Cancel only closes it.
 */
package lanvivan.sn2.stup.view.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.view.base.SJstupTopFrame;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;

/**
 * 確認ダイアログ: Confirmで閉じて executer を実行し、Cancelで閉じる。
 */
public class SJstupConfirmDialog extends SJstupDialogBase {
	private static final long serialVersionUID = -4487309151263370128L;

	/**
	 * The executer is final because the anonymous Confirm listener uses it.
	 */
	public SJstupConfirmDialog(SJstupTopFrame owner, final SJstupConfirmExecuter executer) {
		super(owner, executer.getTitle(), SJstupConst.PATH_DIALOG_ICON_WARN_IMAGE, executer.getMsg(),
				SJstupConst.SIZE_DIM_CONFIRMDIALOG);
		addButton(new SJstupButtonBase("BUTTON_CONFIRM", SJstupConst.PATH_CONFIRM_BUTTON_IMAGE,
				SJstupConst.PATH_CONFIRM_BUTTON_OVER_IMAGE, SJstupConst.PATH_CONFIRM_BUTTON_DOWN_IMAGE,
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// The dialog is disposed first, so it is already closed when the
						// executer's action runs. The return value of execute is not used.
						dispose();
						executer.execute();
					}
				}));
		// Buttons keep their add order in the right-aligned footer, so Cancel sits to the right of
		// Confirm.
		addButton(new SJstupButtonBase("BUTTON_CANCEL", SJstupConst.PATH_CANCEL_BUTTON_IMAGE,
				SJstupConst.PATH_CANCEL_BUTTON_OVER_IMAGE, SJstupConst.PATH_CANCEL_BUTTON_DOWN_IMAGE,
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						dispose();
					}
				}));
	}
}
