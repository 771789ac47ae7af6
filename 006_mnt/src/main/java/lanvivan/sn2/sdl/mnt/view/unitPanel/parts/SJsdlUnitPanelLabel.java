/*
 * Provides a transparent, left-aligned label at the given bounds, in the unit panel font, that
 * shows its tooltips as SJsdlToolTip. setMode switches the text between gray and white to show a
 * disabled or normal state. The constructor runs init and then logs; init sets no foreground, so
 * the look-and-feel default color applies until setMode is first called.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.parts;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JToolTip;

import lanvivan.sn2.sdl.mnt.com.SJsdlToolTip;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

public class SJsdlUnitPanelLabel
	extends JLabel
	implements SJsdlUnitPanelPartsCommonInterface
{
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 5297999778384309294L;
	
	// 定数
	private static final String CLASSNAME = "SJsdlUnitPanelLabel";
	
	/**
	 * コンストラクタ
	 * @param	rect	長方形
	 */
	public SJsdlUnitPanelLabel(Rectangle rect)
	{
		// 初期化
		this.init(rect);
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelLabel.CLASSNAME,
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
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelLabel.CLASSNAME,
										"init",
										"Start.");
		
		// 位置・サイズ指定
		this.setBounds(rect);
		// 位置を指定
		this.setHorizontalAlignment(JLabel.LEFT);
		// 文字のフォント
		this.setFont(SJsdlViewConst.FONT_UNITPANEL_CONTENTS);
		// 背景を透明に
		this.setOpaque(false);
		
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelLabel.CLASSNAME,
										"init",
										"End.");
	}
	
	/**
	 * モード変更
	 * @param	mode	モード（0：無効）
	 */
	public void setMode(int mode)
	{
		// Only 0 counts as disabled. Any other value, including negatives, gives white text.
		if (mode == 0)
		{
			// 文字色を変更
			this.setForeground(Color.GRAY);
		}
		else
		{
			// 文字色を変更
			this.setForeground(Color.WHITE);
		}
	}
	
	/**
	 * Swing asks this method for the tooltip component. Returning a new SJsdlToolTip gives the
	 * custom tooltip instead of the default one.
	 */
	@Override
	public JToolTip createToolTip()
	{
		// カスタムツールチップを使用する
		JToolTip tip = new SJsdlToolTip();
		return tip;
	}
}
