/*
 * Sends mouse entry and exit on a unit panel or one of its parts to the panel's focus handlers.
 * Clicks go on to the panel only when the listener was built with clickable set.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * ユニットパネルとその部品のマウスリスナです。
 * 出入りをパネルに通知し、クリックは指定された部品のみ通知します。
 */
public class SJsdlUnitPanelInfoMouseListner extends MouseAdapter {

	/** ユニットパネル */
	private SJsdlUnitPanelInfoBase panel = null;
	/** クリックを通知するか */
	private boolean clickable = false;

	/**
	 * コンストラクタ
	 * @param panel ユニットパネル
	 * @param clickable クリックを通知するか
	 */
	public SJsdlUnitPanelInfoMouseListner(SJsdlUnitPanelInfoBase panel, boolean clickable) {
		this.panel = panel;
		this.clickable = clickable;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		panel.onFocus(e);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		panel.onFocusout(e);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// A part built with clickable false still reports entry and exit, but its clicks are
		// dropped here.
		if (clickable) {
			panel.onClicked(e);
		}
	}
}
