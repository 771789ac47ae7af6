/*
 * Sends each click on a unit panel's status label or icon to the panel's status handler. Other
 * mouse events fall through to MouseAdapter's empty methods.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * ユニットパネルの状態表示(ラベル、アイコン)のマウスリスナです。クリックで状態ダイアログを表示します。
 */
public class SJsdlUnitPanelStatusMouseListner extends MouseAdapter {

	/** ユニットパネル */
	private SJsdlUnitPanelInfoBase panel = null;

	/**
	 * コンストラクタ
	 * @param panel ユニットパネル
	 */
	public SJsdlUnitPanelStatusMouseListner(SJsdlUnitPanelInfoBase panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		panel.onStausClicked(e);
	}
}
