/*
 * Immutable pair of the unit list's total height and the rectangles of its unit panels; the list
 * is stored as passed, without copying.
 */
package lanvivan.sn2.sdl.mnt.view.data;

import java.awt.Rectangle;
import java.util.List;

/**
 * ユニット一覧の配置(全体の高さと各パネルの位置)です。
 */
public class SJsdlUnitListLayout {

	/** 全体の高さ */
	private int height = 0;
	/** パネルの位置 */
	private List<Rectangle> unitPanelPosition = null;

	/**
	 * コンストラクタ
	 * @param height 全体の高さ
	 * @param unitPanelPosition パネルの位置
	 */
	public SJsdlUnitListLayout(int height, List<Rectangle> unitPanelPosition) {
		this.height = height;
		this.unitPanelPosition = unitPanelPosition;
	}

	public int getHeight() {
		return height;
	}

	public List<Rectangle> getUnitPanelPosition() {
		return unitPanelPosition;
	}
}
