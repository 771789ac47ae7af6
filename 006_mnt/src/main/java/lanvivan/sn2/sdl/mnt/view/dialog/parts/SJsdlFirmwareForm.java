/*
 * Provides a panel for choosing a microprogram file: a read-only path field, a "..." button that
 * opens the application's file chooser for this panel, and a version label below. The chooser side
 * fills the form through setSelectedFile and setProductInfo. setProductInfo stores the info, shows
 * its micro version and asks the parent dialog to re-check its inputs. hasValidInput passes when
 * the form is optional or once product info has been set.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.parts;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import lanvivan.sn2.sdl.com.data.SJsdlProductInfoData;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlFormDialogInterface;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * マイクロプログラム媒体の指定欄です。参照ボタンでファイルを選び、読み込んだバージョンを表示します。
 */
public class SJsdlFirmwareForm extends JPanel implements SJsdlInputForm {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -5420005451713796394L;

	/** 高さ */
	public static final int HEIGHT_FORM = 40;

	/** 親ダイアログ */
	private SJsdlFormDialogInterface parent = null;
	/** 必須か */
	private boolean required = false;
	/** ファイルパス */
	private JTextField path = null;
	/** バージョン */
	private JLabel version = null;
	/** プロダクト情報 */
	private SJsdlProductInfoData productInfo = null;

	/**
	 * コンストラクタ
	 * @param parent 親ダイアログ
	 * @param required 必須か
	 * @param width 幅
	 */
	public SJsdlFirmwareForm(SJsdlFormDialogInterface parent, boolean required, int width) {
		// With a null layout, every child is placed by setBounds.
		super(null);
		this.parent = parent;
		this.required = required;
		this.setOpaque(false);
		path = new JTextField();
		// The path can only change through setSelectedFile, not by typing.
		path.setEditable(false);
		path.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		// The path field takes the width minus 40, and the button starts 4 px after it. For a
		// width of 300, the path covers 0–260 and the button covers 264–300.
		path.setBounds(0, 0, width - 40, 22);
		JButton browse = new JButton("...");
		browse.setBounds(width - 36, 0, 36, 22);
		browse.addActionListener(e -> SJsdlApplicationManager.showFileChooser(this));
		version = new JLabel();
		version.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		version.setBounds(0, 22, width, 18);
		this.add(path);
		this.add(browse);
		this.add(version);
	}

	/**
	 * 選択したファイルを設定します。
	 * @param file ファイルパス
	 */
	public void setSelectedFile(String file) {
		path.setText(file);
	}

	/**
	 * 読み込んだプロダクト情報を設定します。
	 * @param productInfo プロダクト情報
	 */
	public void setProductInfo(SJsdlProductInfoData productInfo) {
		this.productInfo = productInfo;
		// productInfo must not be null here, because its micro version is read at once.
		version.setText(SJsdlApplicationManager.getGuidance("FIRMWARE_VERSION") + " " + productInfo.getMicroVersion());
		// The parent is notified so its apply button can turn on as soon as a required file has
		// been loaded.
		parent.checkParam();
	}

	/**
	 * プロダクト情報を取得します。
	 * @return プロダクト情報(未選択はnull)
	 */
	public SJsdlProductInfoData getProductInfo() {
		return productInfo;
	}

	@Override
	public boolean hasValidInput() {
		// An optional form is always valid; a required one is valid only after setProductInfo has
		// stored non-null info.
		return !required || productInfo != null;
	}
}
