/*
 * Computes the positions of fixed-size unit panels laid left to right and top to bottom with a 16
 * px gap, plus the total content height.
 */
package lanvivan.sn2.sdl.mnt.view.manager;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import lanvivan.sn2.sdl.mnt.view.data.SJsdlUnitListLayout;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;

/**
 * ユニット一覧の配置を計算します。固定サイズのパネルを幅に収まる列数で左上から並べます。
 */
public class SJsdlUnitListLayoutManager {

	/** パネルの間隔 */
	private static final int GAP = 16;
	/** スクロールバー分の余白 */
	private static final int WIDTH_SCROLLBAR = 20;

	/**
	 * 配置を計算します。
	 * @param width 表示幅
	 * @param count パネル数
	 * @return 配置
	 */
	public static SJsdlUnitListLayout getLayout(int width, int count) {
		Dimension size = SJsdlViewConst.SIZE_DIM_UNITPANEL;
		// The column count is the space left after one gap and the scroll bar, divided by the
		// panel width plus a gap, and is never below 1. With a panel width of 200 and a width of
		// 700: (700 − 16 − 20) / 216 = 3 columns.
		int cols = Math.max(1, (width - GAP - WIDTH_SCROLLBAR) / (size.width + GAP));
		// Rounds up, so 7 panels in 3 columns give 3 rows; a count of 0 gives 0 rows.
		int rows = (count + cols - 1) / cols;
		List<Rectangle> positions = new ArrayList<Rectangle>();
		for (int i = 0; i < count; i++) {
			positions.add(new Rectangle(GAP + (i % cols) * (size.width + GAP),
					GAP + (i / cols) * (size.height + GAP), size.width, size.height));
		}
		// Height = 16 + rows × (panel height + 16); with 0 panels it is just 16 and the list is
		// empty.
		return new SJsdlUnitListLayout(GAP + rows * (size.height + GAP), positions);
	}
}
