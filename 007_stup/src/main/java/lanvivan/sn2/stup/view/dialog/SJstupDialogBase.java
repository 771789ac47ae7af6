/*
 * Undecorated modal dialog with an image title bar, a body holding an optional icon and a wrapped
 * read-only message, and a right-aligned button footer. ImagePanel draws each part over a
 * stretched image. Subclasses add buttons with addButton. setVisible(true) packs the dialog and
 * centres it over its owner at each showing, so the size follows the content but does not go below
 * the minimum size.
 */
package lanvivan.sn2.stup.view.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.view.base.SJstupTopFrame;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;

/**
 * ダイアログの基底クラス(モーダル): タイトルバー、アイコンとメッセージ、ボタンのフッター。
 */
public class SJstupDialogBase extends JDialog {
	private static final long serialVersionUID = -7043861520187284021L;

	// メッセージの桁数
	private static final int COLUMNS_MESSAGE = 40;

	// フッター
	private JPanel footer = new ImagePanel(SJstupConst.PATH_DIALOG_FOOTER_BODY_IMAGE,
			new FlowLayout(FlowLayout.RIGHT, SJstupConst.PADDING_DIALOG_MESSAGE, 5));

	/**
	 * @param owner 親フレーム(null可)
	 * @param title タイトル
	 * @param iconPath アイコン画像(null: なし)
	 * @param message メッセージ
	 * @param minSize 最小サイズ
	 */
	public SJstupDialogBase(SJstupTopFrame owner, String title, String iconPath, String message, Dimension minSize) {
		super(owner, title, true);
		// Undecorated means there is no system title bar, so the title bar panel below takes its
		// place. Swing accepts this call only before the dialog is displayable.
		setUndecorated(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		JPanel root = new JPanel(new BorderLayout());
		root.setBorder(BorderFactory.createLineBorder(SJstupConst.COLOR_DIALOG_BORDER));

		// タイトルバー
		JPanel titleBar = new ImagePanel(SJstupConst.PATH_DIALOG_TITLEBAR_BODY_IMAGE, new BorderLayout());
		JLabel titleLabel = new JLabel(title);
		titleLabel.setFont(SJstupConst.FONT_DIALOG_TITLE);
		titleLabel.setForeground(SJstupConst.COLOR_DIALOG_TITLE);
		titleLabel.setBorder(BorderFactory.createEmptyBorder(0, SJstupConst.PADDING_DIALOG_MESSAGE, 0, 0));
		// A preferred width of 0 is enough, because BorderLayout stretches the north part to the
		// full width. Only the height counts.
		titleLabel.setPreferredSize(new Dimension(0, SJstupConst.SIZE_DIALOG_TITLBAR_HEIGHT));
		titleBar.add(titleLabel, BorderLayout.CENTER);
		root.add(titleBar, BorderLayout.NORTH);

		// アイコンとメッセージ
		JPanel body = new ImagePanel(SJstupConst.PATH_DIALOG_MESSAGE_BG_IMAGE, new BorderLayout(
				SJstupConst.PERIMETER_DIALOG_MESSAGE, 0));
		body.setBorder(BorderFactory.createEmptyBorder(SJstupConst.PERIMETER_DIALOG_MESSAGE,
				SJstupConst.PERIMETER_DIALOG_MESSAGE, SJstupConst.PERIMETER_DIALOG_MESSAGE,
				SJstupConst.PERIMETER_DIALOG_MESSAGE));
		if (iconPath != null) {
			body.add(new JLabel(SJstupButtonBase.getIcon(iconPath)), BorderLayout.WEST);
		}
		// A JTextArea is used so that long messages wrap at word boundaries. With editing, focus
		// and opacity turned off, it reads like a label over the background image.
		JTextArea text = new JTextArea(message);
		text.setColumns(COLUMNS_MESSAGE);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setEditable(false);
		text.setOpaque(false);
		text.setFocusable(false);
		text.setFont(SJstupConst.FONT_DIALOG_LARGE);
		// 折り返し後の高さを求めるため、先に幅を決める
		text.setSize(text.getPreferredSize());
		body.add(text, BorderLayout.CENTER);
		root.add(body, BorderLayout.CENTER);

		root.add(footer, BorderLayout.SOUTH);
		setContentPane(root);
		// pack in setVisible does not shrink the dialog below this size.
		setMinimumSize(minSize);
	}

	/**
	 * フッターにボタンを追加する(追加順に左から)。
	 */
	protected void addButton(SJstupButtonBase button) {
		// The fixed dialog button size replaces the image-based preferred size set by
		// SJstupButtonBase.
		button.setPreferredSize(SJstupConst.SIZE_DIM_DIALOGBUTTON);
		footer.add(button);
	}

	@Override
	public void setVisible(boolean b) {
		if (b) {
			// Packing at each showing includes the buttons that subclasses add after this
			// constructor.
			pack();
			// With a null owner, Swing centres the dialog on the screen.
			setLocationRelativeTo(getOwner());
		}
		super.setVisible(b);
	}

	/**
	 * 背景画像を引き伸ばして描くパネル。
	 */
	private static class ImagePanel extends JPanel {
		private static final long serialVersionUID = 1L;

		private Image image = null;

		ImagePanel(String path, LayoutManager layout) {
			super(layout);
			// The image is loaded once, when the panel is created.
			image = SJstupButtonBase.getIcon(path).getImage();
		}

		@Override
		protected void paintComponent(Graphics g) {
			// The image is stretched to fill the whole panel at its current size.
			g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
		}
	}
}
