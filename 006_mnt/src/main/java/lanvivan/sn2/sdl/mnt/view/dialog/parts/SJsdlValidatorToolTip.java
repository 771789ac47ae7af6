/*
 * Styles a tooltip for input errors: dialog font, the error border colour for both the text and a
 * 1 px border, and a light red background of RGB (255, 235, 235).
 */
package lanvivan.sn2.sdl.mnt.view.dialog.parts;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.JToolTip;

import lanvivan.sn2.sdl.mnt.com.SJsdlBorder;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;

/**
 * 入力エラーを表示するツールチップです。
 */
public class SJsdlValidatorToolTip extends JToolTip {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -7700813946329745164L;

	/**
	 * コンストラクタ
	 */
	public SJsdlValidatorToolTip() {
		super();
		this.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
		this.setForeground(SJsdlViewConst.COLOR_DIALOG_FIELD_BORDER_ERROR);
		this.setBackground(new Color(255, 235, 235));
		this.setBorder(new SJsdlBorder(new Insets(1, 1, 1, 1), SJsdlViewConst.COLOR_DIALOG_FIELD_BORDER_ERROR));
	}
}
