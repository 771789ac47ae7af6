/*
 * Paints the 31-pixel top banner by hand on a null-layout panel: a background stretched to the
 * panel width, then the logo and product title from the left, and the key visual against the right
 * edge.
 */
package lanvivan.sn2.stup.view.base;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;

/**
 * 画面上部のバナー(高さ31px): 背景、ロゴ、製品名、キービジュアル(右端)。
 */
public class SJstupBanner extends JPanel {
	private static final long serialVersionUID = -6119245870372546873L;

	/**
	 * All four images are loaded from the classpath once, when the banner is created.
	 */
	private Image bg = SJstupButtonBase.getIcon(SJstupConst.PATH_BANNER_BG_IMAGE).getImage();
	private Image logo = SJstupButtonBase.getIcon(SJstupConst.PATH_BANNER_LOGO_IMAGE).getImage();
	private Image title = SJstupButtonBase.getIcon(SJstupConst.PATH_BANNER_TITLE_IMAGE).getImage();
	private Image keyVisual = SJstupButtonBase.getIcon(SJstupConst.PATH_BANNER_KEYVISUAL_IMAGE).getImage();

	public SJstupBanner() {
		super(null);
	}

	@Override
	protected void paintComponent(Graphics g) {
		int w = getWidth();
		// The height is the constant, not getHeight(), so the images keep the banner height even
		// when the panel is taller.
		int h = SJstupConst.SIZE_BANNER_HEIGHT;
		g.drawImage(bg, 0, 0, w, h, this);
		g.drawImage(logo, SJstupConst.SIZE_PADDING, 0, this);
		// The title starts after the logo plus two paddings; for example, a padding of 10 and a
		// logo 100 wide put it at x 120.
		g.drawImage(title, SJstupConst.SIZE_PADDING * 2 + logo.getWidth(this), 0, this);
		// The key visual is drawn right-aligned at its own width, so on a panel narrower than the
		// image its left part is cut off.
		g.drawImage(keyVisual, w - keyVisual.getWidth(this), 0, this);
	}
}
