/*
 * Builds a transparent, left-aligned label at the given bounds, using the unit panel font and text
 * color, with a one-pixel white underline drawn by a custom border. The constructor runs init and
 * then logs creation. init logs its start, installs the border, then applies the bounds,
 * alignment, font, opacity and color, and logs its end.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.parts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.border.Border;

import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

public class SJsdlStatusLabel
	extends JLabel
{
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 1227378763126572663L;
	
	// 定数
	private static final String CLASSNAME = "SJsdlStatusLabel";
	
	/**
	 * コンストラクタ
	 * @param	rect	長方形
	 */
	public SJsdlStatusLabel(Rectangle rect)
	{
		// 初期化
		this.init(rect);
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlStatusLabel.CLASSNAME,
										"SJsdlUnitPanelLabel",
										"Created.");
	}
	
	/**
	 * 初期化処理
	 * @param	rect	長方形
	 */
	private void init(Rectangle rect)
	{
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlStatusLabel.CLASSNAME,
										"init",
										"Start.");
		
		// 文字列の下に白い下線を描画する
		this.setBorder(new Border(){
			@Override
			public void paintBorder(Component c, Graphics g, int x, int y, int width, int height){
				// The width comes from the preferred size, which follows the label's text, so the
				// underline spans the text rather than the full bounds. The height comes from the
				// actual size, so the line sits on the bottom row.
				int strWidth = (int)getPreferredSize().getWidth();
				int strHeight = (int)getSize().getHeight();
				g.setColor(Color.WHITE);
				// With a height of 20, the line is filled at row y + 19 and is one pixel tall, on
				// the row that the bottom inset of 1 keeps free of text.
				g.fillRect(x, y + strHeight - 1, strWidth, 1);
			}

			@Override
			public boolean isBorderOpaque() {
				// Returning false tells Swing the border does not fill its whole area, so the
				// transparent background still shows around it.
				return false;
			}
			@Override
			public Insets getBorderInsets(Component c) {
				// One pixel is reserved at the bottom only, so the text never overlaps the
				// underline.
				return new Insets(0, 0, 1, 0);
			}
		});
		
		// 位置・サイズ指定
		this.setBounds(rect);
		// 位置を指定
		this.setHorizontalAlignment(JLabel.LEFT);
		// 文字のフォント
		this.setFont(SJsdlViewConst.FONT_UNITPANEL_CONTENTS);
		// 背景を透明に
		this.setOpaque(false);
		// 文字色を変更
		this.setForeground(SJsdlViewConst.COLOR_UNITPANEL_TEXT);
		
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlStatusLabel.CLASSNAME,
										"init",
										"End.");
	}
}
