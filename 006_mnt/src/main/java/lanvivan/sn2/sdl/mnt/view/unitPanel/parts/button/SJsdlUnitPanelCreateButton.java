/*
 * Builds a button that opens the add-system dialog when clicked. It extends SJsdlButtonBase
 * directly, not the unit panel base, so it has no setMode and its visibility is never switched by
 * mode. The constructor runs init, which registers the click listener, and then logs. The
 * overrides hand the base class three image paths and a tooltip message ID.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.sdl.mnt.com.SJsdlButtonBase;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

public class SJsdlUnitPanelCreateButton
	extends SJsdlButtonBase
{
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -5178389166437775706L;

	// 定数
	private static final String CLASSNAME = "SJsdlUnitPanelCreateButton";
	/**
	 * Message ID returned by getToolTipID for this button's tooltip.
	 */
	private static final String MESSAGE_ID_TOOLTIP = "ADDSYSTEM_BUTTON_TOOLTIP";
	/**
	 * コンストラクタ
	 */
	public SJsdlUnitPanelCreateButton()
	{
		// 初期化
		this.init();
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelCreateButton.CLASSNAME,
										"SJsdlUnitPanelCreateButton",
										"Created.");
	}
	
	/**
	 * 初期化処理
	 */
	private void init()
	{
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelCreateButton.CLASSNAME,
				"init",
				"Start.");
		
		// クリック時の処理を設定する
		this.addActionListener(new ActionListener()
		{
			// No unit data is passed, since adding a system is not tied to any existing unit.
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// システム追加用ダイアログを表示する
				SJsdlApplicationManager.showAddSystemDialog();
			}
		});
		
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelCreateButton.CLASSNAME,
										"init",
										"End.");
	}
	
	/**
	 * 通常時のボタン画像パス取得処理
	 */
	@Override
	protected String getDefaultImgPath()
	{
		// Image for the normal state; the mouse-over and pressed images follow in the next two
		// overrides.
		return "img/button/add_btn_default.png";
	}
	
	/**
	 * マウスオーバ時のボタン画像パス取得処理
	 */
	@Override
	protected String getOverImgPath()
	{
		return "img/button/add_btn_over.png";
	}
	
	/**
	 * 押下時のボタン画像パス取得処理
	 */
	@Override
	protected String getDownImgPath()
	{
		return "img/button/add_btn_down.png";
	}
	
	/**
	 * ツールチップID取得処理
	 */
	@Override
	protected String getToolTipID()
	{
		return MESSAGE_ID_TOOLTIP;
	}
}
