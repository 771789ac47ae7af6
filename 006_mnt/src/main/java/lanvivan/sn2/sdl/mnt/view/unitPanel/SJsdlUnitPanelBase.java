/*
 * Sets up the base for unit panels: a null layout so children are placed by coordinates, the fixed
 * unit panel size, and an opaque default background.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel;

import javax.swing.JPanel;

import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;

/**
 * ユニット一覧に並べる固定サイズのパネルの基底クラスです。
 */
public abstract class SJsdlUnitPanelBase extends JPanel {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -1545021606151547906L;

	/**
	 * コンストラクタ
	 */
	public SJsdlUnitPanelBase() {
		super(null);
		this.setSize(SJsdlViewConst.SIZE_DIM_UNITPANEL);
		this.setBackground(SJsdlViewConst.COLOR_UNITPANEL_BG);
		this.setOpaque(true);
	}
}
