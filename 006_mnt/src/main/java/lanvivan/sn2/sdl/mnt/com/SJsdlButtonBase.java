/*
 * Base for image buttons. At construction it loads the normal, rollover and pressed images named
 * by the subclass from the class path, sizes the button to the normal image and sets a guidance
 * text as the tooltip. When the normal image is missing, the tooltip text becomes the button label
 * and the button takes its preferred size. Tooltips are drawn with the shared tooltip style.
 */
package lanvivan.sn2.sdl.mnt.com;

import java.awt.Insets;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolTip;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * 画像ボタンの基底クラスです。
 * 通常・マウスオーバ・押下の3つの画像をクラスパスから読み込み、ツールチップを設定します。
 * 画像が読めない場合はツールチップの文言をボタンの文字にします。
 */
public abstract class SJsdlButtonBase extends JButton {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -1826406412718302470L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlButtonBase";

	/**
	 * コンストラクタ
	 */
	public SJsdlButtonBase() {
		super();
		// Runs inside the constructor, so subclass versions of the four abstract methods are
		// called before subclass fields are initialised and should return constants.
		init();
	}

	/**
	 * 初期化処理
	 */
	private void init() {
		ImageIcon icon = readIcon(getDefaultImgPath());
		String toolTip = SJsdlApplicationManager.getGuidance(getToolTipID());
		if (icon != null) {
			this.setIcon(icon);
			// The rollover and pressed images may be null when missing; only the normal image
			// decides which branch is taken.
			this.setRolloverIcon(readIcon(getOverImgPath()));
			this.setPressedIcon(readIcon(getDownImgPath()));
			this.setSize(icon.getIconWidth(), icon.getIconHeight());
			this.setContentAreaFilled(false);
		} else {
			this.setText(toolTip);
			this.setSize(this.getPreferredSize());
		}
		this.setToolTipText(toolTip);
		this.setBorderPainted(false);
		this.setFocusPainted(false);
		this.setMargin(new Insets(0, 0, 0, 0));
	}

	/**
	 * 画像を読み込みます。
	 * @param path クラスパス上のパス
	 * @return 画像(無い場合はnull)
	 */
	private ImageIcon readIcon(String path) {
		URL url = getClass().getClassLoader().getResource(path);
		if (url == null) {
			SJsdlApplicationManager.putLog(CLASSNAME, "readIcon", "Not found: " + path);
			return null;
		}
		return new ImageIcon(url);
	}

	@Override
	public JToolTip createToolTip() {
		return new SJsdlToolTip();
	}

	/**
	 * デフォルト画像ファイルパスの取得処理.
	 * @return デフォルト画像ファイルパス
	 */
	protected abstract String getDefaultImgPath();

	/**
	 * オーバー画像ファイルパスの取得処理.
	 * @return オーバー画像ファイルパス
	 */
	protected abstract String getOverImgPath();

	/**
	 * ダウン画像ファイルパスの取得処理.
	 * @return ダウン画像ファイルパス
	 */
	protected abstract String getDownImgPath();

	/**
	 * ツールチップメッセージIDの取得
	 * @return ツールチップメッセージID
	 */
	protected abstract String getToolTipID();
}
