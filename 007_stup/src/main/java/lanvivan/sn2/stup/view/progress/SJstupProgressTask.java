/*
 * One progress row: a task icon, its name, and a status icon that setStatus swaps and that can be
 * called from any thread.
 */
package lanvivan.sn2.stup.view.progress;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;
import lanvivan.sn2.stup.view.com.SJstupContentsLabel;

/**
 * 進捗画面の1タスク: アイコン、名称、状態アイコン(0 未実行、1 実行中、2 完了、3 エラー)。
 */
public class SJstupProgressTask extends JPanel {
	private static final long serialVersionUID = -5386237110417350377L;

	// 状態アイコン
	private JLabel statusIcon = new JLabel();
	// 状態
	private volatile int status = 0;

	/**
	 * @param iconPath タスクのアイコン
	 * @param messageID タスク名のメッセージID
	 */
	public SJstupProgressTask(String iconPath, String messageID) {
		super(null);
		setOpaque(false);
		JLabel icon = new JLabel(SJstupButtonBase.getIcon(iconPath));
		icon.setBounds(0, 0, 32, 32);
		add(icon);
		add(new SJstupContentsLabel(messageID, new Rectangle(48, 0, 400, 32)));
		statusIcon.setBounds(464, 0, 32, 32);
		add(statusIcon);
	}

	/**
	 * 状態を設定する(どのスレッドからでも可)。
	 *
	 * @param status 0 未実行、1 実行中、2 完了、3 エラー
	 */
	public void setStatus(final int status) {
		this.status = status;
		// The runnable reads the parameter, not the field, so each queued update shows its own
		// value in call order. 0 and any unknown value clear the icon.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				switch (status) {
				case 1:
					statusIcon.setIcon(SJstupButtonBase.getIcon(SJstupConst.PATH_ICON_PROG_EXEC));
					break;
				case 2:
					statusIcon.setIcon(SJstupButtonBase.getIcon(SJstupConst.PATH_ICON_PROG_COMP));
					break;
				case 3:
					statusIcon.setIcon(SJstupButtonBase.getIcon(SJstupConst.PATH_ICON_PROG_ERR));
					break;
				default:
					statusIcon.setIcon(null);
					break;
				}
			}
		});
	}

	public int getStatus() {
		return status;
	}
}
