/*
 * Sets up a unit panel holding one add button centred in it.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel;

import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelCreateButton;

/**
 * ユニット追加枠です。中央の追加ボタンで追加ダイアログを表示します。
 */
public class SJsdlUnitPanelCreate extends SJsdlUnitPanelBase {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 8297960347411357224L;

	/**
	 * コンストラクタ
	 */
	public SJsdlUnitPanelCreate() {
		super();
		SJsdlUnitPanelCreateButton button = new SJsdlUnitPanelCreateButton();
		// Centring works because the base constructor has already set this panel's size; for
		// example, a 40 px button in a 200 px panel lands at x = 80.
		button.setLocation((getWidth() - button.getWidth()) / 2, (getHeight() - button.getHeight()) / 2);
		this.add(button);
	}
}
