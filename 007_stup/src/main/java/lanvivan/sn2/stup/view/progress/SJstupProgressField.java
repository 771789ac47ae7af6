/*
 * Stacks three SJstupProgressTask rows, password then CTL network then SVP network, with absolute
 * bounds, and keeps them in a list in that order for callers to update.
 */
package lanvivan.sn2.stup.view.progress;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import lanvivan.sn2.stup.com.SJstupConst;

/**
 * 進捗画面のタスク一覧: パスワード、CTLネットワーク、SVPネットワークの順。
 */
public class SJstupProgressField extends JPanel {
	private static final long serialVersionUID = 3962400386466735124L;

	// タスクの高さ
	private static final int HEIGHT_TASK = 48;

	private List<SJstupProgressTask> tasks = new ArrayList<SJstupProgressTask>();

	public SJstupProgressField() {
		super(null);
		setOpaque(false);
		tasks.add(new SJstupProgressTask(SJstupConst.PATH_ICON_ACCOUNT, "PROGRESS_TASK_PASSWORD"));
		tasks.add(new SJstupProgressTask(SJstupConst.PATH_ICON_STORAGE, "PROGRESS_TASK_CTL"));
		tasks.add(new SJstupProgressTask(SJstupConst.PATH_ICON_SVP, "PROGRESS_TASK_SVP"));
		for (int i = 0; i < tasks.size(); i++) {
			// Rows are 48 apart and 32 high, so the third row ends at y 128, inside the 160-pixel
			// height that SJstupProgressPanel gives this panel.
			tasks.get(i).setBounds(0, i * HEIGHT_TASK, 500, 32);
			add(tasks.get(i));
		}
	}

	/**
	 * タスク一覧を返す。
	 */
	public List<SJstupProgressTask> getTasks() {
		return tasks;
	}
}
