/*
 * Modal dialog skeleton that splits a fixed, non-resizable content area into a main panel on top
 * and a 44-pixel footer at the bottom, both placed by absolute bounds. Subclasses add their parts
 * through getMainPanel and their buttons through getFooter; closing disposes the dialog.
 */
package lanvivan.sn2.sdl.mnt.view.dialog;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * ダイアログの基底クラスです。
 * 指定サイズの内容領域を、部品を座標で配置するメインパネルと、ボタンを並べるフッタに分けます。
 */
public class SJsdlDialogBase extends JDialog {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 4771645935327592412L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlDialogBase";

	/** フッタの高さ */
	private static final int HEIGHT_FOOTER = 44;

	/** メインパネル */
	private JPanel mainPanel = null;
	/** フッタ */
	private SJsdlDialogFooter footer = null;

	/**
	 * コンストラクタ
	 * @param owner 親フレーム(null可)
	 * @param size 内容領域のサイズ
	 */
	public SJsdlDialogBase(JFrame owner, Dimension size) {
		super(owner, true);
		JPanel content = new JPanel(null);
		content.setPreferredSize(size);
		// For a 150-high dialog, the main panel gets 150 - 44 = 106 pixels and the footer starts
		// at y = 106.
		getMainPanel().setBounds(0, 0, size.width, size.height - HEIGHT_FOOTER);
		getFooter().setBounds(0, size.height - HEIGHT_FOOTER, size.width, HEIGHT_FOOTER);
		content.add(getMainPanel());
		content.add(getFooter());
		this.setContentPane(content);
		this.setResizable(false);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// pack runs here, before subclass parts exist, so the window size comes from the fixed
		// preferred size and not from the children.
		this.pack();
		this.setLocationRelativeTo(owner);
		SJsdlApplicationManager.putLog(CLASSNAME, "SJsdlDialogBase", "Created.");
	}

	/**
	 * メインパネルを取得します(レイアウトなし)。
	 * @return メインパネル
	 */
	public JPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new JPanel(null);
		}
		return mainPanel;
	}

	/**
	 * フッタを取得します。
	 * @return フッタ
	 */
	public SJsdlDialogFooter getFooter() {
		if (footer == null) {
			footer = new SJsdlDialogFooter(this);
		}
		return footer;
	}
}
