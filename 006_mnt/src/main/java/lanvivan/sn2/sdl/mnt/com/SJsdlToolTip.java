/*
 * Tooltip with the dialog font and text colour, a pale yellow background and a one-pixel gray
 * border; the image button base creates it for its tooltips.
 */
package lanvivan.sn2.sdl.mnt.com;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JToolTip;

import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;

/**
 * 画面共通のツールチップです。
 */
public class SJsdlToolTip extends JToolTip {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 6150317370427707563L;

	/**
	 * コンストラクタ
	 */
	public SJsdlToolTip() {
		super();
		this.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		this.setForeground(SJsdlViewConst.COLOR_DIALOG_TEXT);
		this.setBackground(new Color(255, 255, 225));
		this.setBorder(new SJsdlBorder(new Insets(1, 1, 1, 1), Color.GRAY));
	}
}
