/*
 * Image button with rollover and pressed images and guidance text drawn centred over the image.
 * Its static getIcon is the classpath image loader that the banner, footer, dialogs and screens
 * use.
 */
package lanvivan.sn2.stup.view.com;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;

/**
 * 3状態(通常、オーバー、押下)の画像ボタン。ガイダンスの文言を画像の上に表示する。<br>
 * getIcon はクラスパスの画像を返す(画面の各部品が使う)。
 */
public class SJstupButtonBase extends JButton {
	private static final long serialVersionUID = 4630947745383529561L;

	/**
	 * コンストラクタ
	 *
	 * @param textID ボタン文言のメッセージID
	 * @param defaultPath 通常画像
	 * @param overPath オーバー画像
	 * @param downPath 押下画像
	 * @param listener 押下時の処理
	 */
	public SJstupButtonBase(String textID, String defaultPath, String overPath, String downPath,
			ActionListener listener) {
		// The label is looked up as guidance text by its message ID.
		super(SJstupApplicationManager.getGuidance(textID));
		ImageIcon icon = getIcon(defaultPath);
		setIcon(icon);
		// The size comes from the normal image so that null-layout parents can place the button
		// without a layout manager. The preferred size matches it for parents that use layouts.
		setSize(icon.getIconWidth(), icon.getIconHeight());
		setPreferredSize(getSize());
		setRolloverIcon(getIcon(overPath));
		setPressedIcon(getIcon(downPath));
		// With both text positions set to CENTER, the text is drawn on top of the icon.
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.CENTER);
		setFont(SJstupConst.FONT_CONTENTS_BOLD);
		setForeground(Color.WHITE);
		// These calls switch off the button's own border, fill and focus painting, so that only
		// the images and text show.
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setMargin(new Insets(0, 0, 0, 0));
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addActionListener(listener);
	}

	/**
	 * クラスパスの画像を返す。
	 */
	public static ImageIcon getIcon(String path) {
		// The path is a resource name relative to the classpath root, given without a leading
		// slash.
		return new ImageIcon(SJstupButtonBase.class.getClassLoader().getResource(path));
	}
}
