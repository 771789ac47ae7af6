/*
 * Wraps the SJstupInputField in a scroll pane that scrolls only vertically, and passes new area
 * bounds on to the field so it can lay itself out again.
 */
package lanvivan.sn2.stup.view.input;

import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;

/**
 * 入力欄のスクロールペイン(縦スクロールのみ)。
 */
public class SJstupInputScrollPane extends JScrollPane {
	private static final long serialVersionUID = 2818069722093316218L;

	private SJstupInputField inputField = null;

	/**
	 * @param parent 入力画面
	 */
	public SJstupInputScrollPane(SJstupInputPanel parent) {
		super(VERTICAL_SCROLLBAR_AS_NEEDED, HORIZONTAL_SCROLLBAR_NEVER);
		inputField = new SJstupInputField(parent);
		setViewportView(inputField);
		setBorder(null);
		// Scrolls 16 pixels per arrow or wheel step.
		getVerticalScrollBar().setUnitIncrement(16);
		// IPv6の有効/無効で高さが変わったら再配置
		inputField.addPropertyChangeListener("preferredSize", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// Revalidating makes the viewport read the field's new preferred height, so the
				// vertical bar appears or disappears to match.
				revalidate();
			}
		});
	}

	public SJstupInputField getInputField() {
		return inputField;
	}

	/**
	 * 領域の変更時に入力欄を再計算する。
	 */
	void recalculate(Rectangle newBounds) {
		inputField.recalculate(newBounds);
	}
}
