/*
 * Wraps the unit list content in a borderless, transparent scroll pane with only a vertical
 * SJsdlScrollBar that moves 20 px per step. Every resize redraws the content without moving the
 * scroll position. redraw(true) also scrolls back to the top.
 */
package lanvivan.sn2.sdl.mnt.view.unitList;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JScrollPane;

/**
 * ユニット一覧のスクロール領域です。
 */
public class SJsdlUnitListScroll extends JScrollPane {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -8466591245627372829L;

	/** ユニット一覧 */
	private SJsdlUnitListContent content = null;

	/**
	 * コンストラクタ
	 * @param content ユニット一覧
	 */
	public SJsdlUnitListScroll(SJsdlUnitListContent content) {
		super();
		this.content = content;
		// The content is linked to this pane before init runs, and both happen before it becomes
		// the viewport view.
		content.setScrollPane(this);
		content.init();
		this.setVerticalScrollBar(new SJsdlScrollBar());
		this.getVerticalScrollBar().setUnitIncrement(20);
		// There is never a horizontal bar, because the column layout adapts to the width.
		this.setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_NEVER);
		this.setViewportView(content);
		this.setBorder(null);
		this.setOpaque(false);
		this.getViewport().setOpaque(false);
		this.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				// false keeps the current scroll position while the list reflows.
				redraw(false);
			}
		});
	}

	/**
	 * 再描画します。
	 * @param doTask 先頭へスクロールするか
	 */
	public void redraw(boolean doTask) {
		content.redraw();
		// The content is redrawn first; revalidate and repaint then apply its new size.
		content.revalidate();
		content.repaint();
		if (doTask) {
			((SJsdlScrollBar) getVerticalScrollBar()).changeValue(0);
		}
	}
}
