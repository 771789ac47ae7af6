/*
 * Base for the null-layout screens. Each setBounds call passes the new area to recalculate, where
 * a subclass places its children.
 */
package lanvivan.sn2.stup.view.base;

import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * 各画面(タイトル、入力、進捗、完了)の基底パネル。<br>
 * 配置はnullレイアウト。サイズ変更時に recalculate で子の位置を決め直す。
 */
public abstract class SJstupContentsPanel extends JPanel {
	private static final long serialVersionUID = -2470716296339911536L;

	/**
	 * コンストラクタ(setBounds / recalculate は呼ばない: 子クラスのフィールドが未初期化のため)
	 */
	public SJstupContentsPanel() {
		super(null);
	}

	/**
	 * このパネルのサイズ変更時に呼び出される。
	 *
	 * @param newBounds 新しい領域
	 */
	protected abstract void recalculate(Rectangle newBounds);

	@Override
	public void setBounds(int x, int y, int width, int height) {
		// The super call runs first, so getWidth and getHeight already hold the new size inside
		// recalculate.
		super.setBounds(x, y, width, height);
		// The rectangle keeps x and y in parent coordinates, and the subclasses shown use only its
		// width and height.
		recalculate(new Rectangle(x, y, width, height));
	}
}
