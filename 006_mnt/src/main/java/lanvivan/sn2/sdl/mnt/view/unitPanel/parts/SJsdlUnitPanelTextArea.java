/*
 * Provides a read-only, transparent multi-line text area at the given bounds, in the unit panel
 * font, that shows its tooltips as SJsdlToolTip. setMode switches the text between gray and white
 * for disabled and normal states. The constructor runs init and then logs. init sets no
 * foreground, so the default text color applies until setMode is first called.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.parts;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JTextArea;
import javax.swing.JToolTip;

import lanvivan.sn2.sdl.mnt.com.SJsdlToolTip;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

public class SJsdlUnitPanelTextArea
	extends JTextArea
	implements SJsdlUnitPanelPartsCommonInterface
{
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 3078447300477280231L;

	// 定数
	private static final String CLASSNAME = "SJsdlUnitPanelTextArea";
	
	/**
	 * コンストラクタ
	 * @param	rect	長方形
	 */
	public SJsdlUnitPanelTextArea(Rectangle rect)
	{
		// 初期化
		this.init(rect);
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelTextArea.CLASSNAME,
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
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelTextArea.CLASSNAME,
										"init",
										"Start.");
		
		// 位置・サイズ指定
		this.setBounds(rect);
		// 文字のフォント
		this.setFont(SJsdlViewConst.FONT_UNITPANEL_CONTENTS);
		// 編集できないようにする
		this.setEditable(false);
		// 背景を透明にする
		this.setOpaque(false);
		
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelTextArea.CLASSNAME,
										"init",
										"End.");
	}
	
	/**
	 * モード変更
	 * @param	mode	モード（0：無効）
	 */
	public void setMode(int mode)
	{
		// Only 0 greys the text. Every other value, such as 1 or -1, makes it white.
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
	 * The tooltip manager calls this to build the tooltip, so each tooltip uses the custom
	 * SJsdlToolTip look.
	 */
	@Override
	public JToolTip createToolTip()
	{
		// カスタムツールチップを使用する
		JToolTip tip = new SJsdlToolTip();
		return tip;
	}
}
