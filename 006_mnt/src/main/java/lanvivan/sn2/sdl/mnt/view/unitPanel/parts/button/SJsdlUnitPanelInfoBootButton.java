/*
 * Builds a unit panel button that starts a service for the unit shown by its parent panel. On a
 * click it reads the parent's unit data, wraps it in an SJsdlStartServiceExecuter, and passes that
 * to the application manager's confirm dialog. The constructor stores the parent before init
 * registers the listener, and then logs. Its visibility follows setMode from the base class.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfoBase;
import lanvivan.sn2.sdl.mnt.view.unitPanel.executer.SJsdlStartServiceExecuter;

public class SJsdlUnitPanelInfoBootButton
	extends SJsdlUnitPanelButtonBase
{
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 8094876780005976619L;
	
	// 定数
	private static final String CLASSNAME = "SJsdlUnitPanelInfoBootButton";
	private static final String MESSAGE_ID_TOOLTIP = "STARTSERVICE_BUTTON_TOOLTIP";

	/**
	 * Owning panel; the listener reads unit data from it when clicked, not when built.
	 */
	private SJsdlUnitPanelInfoBase parent = null;
	
	/**
	 * コンストラクタ
	 * @param	parent	親ユニットパネル
	 */
	public SJsdlUnitPanelInfoBootButton(SJsdlUnitPanelInfoBase parent)
	{	
		// Stored before init, so the listener always sees this panel. A null parent only fails at
		// the first click.
		this.parent = parent;
		
		// 初期化
		this.init();
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoBootButton.CLASSNAME,
										"SJsdlUnitPanelInfoBootButton",
										"Created.");
	}
	
	/**
	 * 初期化処理
	 */
	private void init()
	{
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoBootButton.CLASSNAME,
										"init",
										"Start.");
		
		// クリック時の処理を設定する
		this.addActionListener(new ActionListener()
		{
			// getUnitData is called on each click, so the executer gets the panel's data as it is
			// at that moment, and the start runs through the confirm dialog rather than directly.
			@Override
			public void actionPerformed (ActionEvent e)
			{
				// 確認ダイアログを表示してサービスの起動を実行
				SJsdlApplicationManager.showConfirmDialog(new SJsdlStartServiceExecuter(SJsdlUnitPanelInfoBootButton.this.parent.getUnitData()));
			}
		});
		
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoBootButton.CLASSNAME,
										"init",
										"End.");
	}
	
	/**
	 * 通常時のボタン画像パス取得処理
	 */
	@Override
	protected String getDefaultImgPath()
	{
		// Images for the normal, mouse-over and pressed states are returned by this and the next
		// two overrides.
		return "img/button/start_btn_default.png";
	}
	
	/**
	 * マウスオーバ時のボタン画像パス取得処理
	 */
	@Override
	protected String getOverImgPath()
	{
		return "img/button/start_btn_over.png";
	}
	
	/**
	 * 押下時のボタン画像パス取得処理
	 */
	@Override
	protected String getDownImgPath()
	{
		return "img/button/start_btn_down.png";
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
