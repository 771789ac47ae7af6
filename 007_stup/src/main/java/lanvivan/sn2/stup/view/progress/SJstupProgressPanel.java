/*
 * Progress screen content: a title, a description and the task list, placed with absolute
 * rectangles on the contents background.
 */
package lanvivan.sn2.stup.view.progress;

import java.awt.Rectangle;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.view.base.SJstupContentsPanel;
import lanvivan.sn2.stup.view.com.SJstupContentsLabel;

/**
 * 進捗画面: 見出し、説明、タスク一覧。
 */
public class SJstupProgressPanel extends SJstupContentsPanel {
	private static final long serialVersionUID = -1059563398426135373L;

	private SJstupContentsLabel title = new SJstupContentsLabel("PROGRESS_TITLE", new Rectangle(40, 32, 900, 32));
	private SJstupContentsLabel desc = new SJstupContentsLabel("PROGRESS_DESC", new Rectangle(40, 72, 900, 24));
	private SJstupProgressField progressField = new SJstupProgressField();

	public SJstupProgressPanel() {
		super();
		setBackground(SJstupConst.COLOR_CONTENTS_FIELD);
		title.setFont(SJstupConst.FONT_CONTENTS_TITLE);
		add(title);
		add(desc);
		add(progressField);
	}

	@Override
	protected void recalculate(Rectangle newBounds) {
		// Called with the new area. The list keeps an 80-pixel margin on each side at a fixed y
		// and height, so a width of 1000 gives 840.
		progressField.setBounds(80, 128, newBounds.width - 160, 160);
	}

	/**
	 * タスク一覧を返す。
	 */
	public SJstupProgressField getProgressField() {
		return progressField;
	}
}
