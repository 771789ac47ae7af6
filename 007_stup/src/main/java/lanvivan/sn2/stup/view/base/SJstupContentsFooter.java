/*
 * Footer that paints a three-part skin, with fixed left and right ends and a stretched middle, and
 * right-aligns its buttons each time its bounds are set. Buttons keep their add order, so the last
 * one added sits at the right end.
 */
package lanvivan.sn2.stup.view.base;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;

/**
 * 画面下部のフッター(高さ39px)。<br>
 * 追加されたボタンは追加順に右寄せで並べる(最後に追加したボタンが右端)。
 */
public class SJstupContentsFooter extends JPanel {
	private static final long serialVersionUID = 7395839460175384023L;

	private Image left = SJstupButtonBase.getIcon(SJstupConst.PATH_CONTENTS_FOOTER_LEFT_IMAGE).getImage();
	private Image body = SJstupButtonBase.getIcon(SJstupConst.PATH_CONTENTS_FOOTER_BODY_IMAGE).getImage();
	private Image right = SJstupButtonBase.getIcon(SJstupConst.PATH_CONTENTS_FOOTER_RIGHT_IMAGE).getImage();

	public SJstupContentsFooter() {
		super(null);
	}

	@Override
	public void setBounds(int x, int y, int width, int height) {
		// Buttons are placed only here, so a button added after the last setBounds keeps its old
		// position until the bounds are set again.
		super.setBounds(x, y, width, height);
		// ボタンを右から配置
		int bx = width - SJstupConst.SIZE_PADDING * 2;
		Component[] children = getComponents();
		// The loop walks the children from last to first. For example, width 800, padding 10 and
		// two buttons 100 wide: bx starts at 780, the last button goes to 680, bx drops to 670,
		// and the first button goes to 570.
		for (int i = children.length - 1; i >= 0; i--) {
			// Children that are not SJstupButtonBase are neither moved nor given space.
			if (children[i] instanceof SJstupButtonBase) {
				Component button = children[i];
				bx -= button.getWidth();
				// Each button is centred vertically in the footer height.
				button.setLocation(bx, (height - button.getHeight()) / 2);
				bx -= SJstupConst.SIZE_PADDING;
			}
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		int lw = left.getWidth(this);
		int rw = right.getWidth(this);
		g.drawImage(left, 0, 0, lw, getHeight(), this);
		// The middle part fills the width left between the two end images.
		g.drawImage(body, lw, 0, getWidth() - lw - rw, getHeight(), this);
		g.drawImage(right, getWidth() - rw, 0, rw, getHeight(), this);
	}
}
