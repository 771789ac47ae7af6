/*
 * Draws a section heading with absolute bounds: a 32-pixel icon next to a large-font title, above
 * a one-pixel line drawn by a bottom-only matte border.
 */
package lanvivan.sn2.stup.view.input.parts;

import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;
import lanvivan.sn2.stup.view.com.SJstupContentsLabel;

/**
 * 入力画面の見出し(アイコンとタイトル、下線)。
 */
public class SJstupInputTitlePanel extends JPanel {
	private static final long serialVersionUID = -7519216374028841375L;

	/**
	 * @param iconPath アイコン
	 * @param messageID タイトルのメッセージID
	 */
	public SJstupInputTitlePanel(String iconPath, String messageID) {
		super(null);
		setOpaque(false);
		setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, SJstupConst.COLOR_CONTENT_BORDER));
		JLabel icon = new JLabel(SJstupButtonBase.getIcon(iconPath));
		// y 3 centres the 32-pixel icon within the 38-pixel height of the title.
		icon.setBounds(0, 3, 32, 32);
		add(icon);
		SJstupContentsLabel title = new SJstupContentsLabel(messageID, new Rectangle(40, 0, 800, 38));
		title.setFont(SJstupConst.FONT_CONTENTS_LARGE);
		add(title);
	}
}
