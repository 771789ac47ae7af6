/*
 * Builds a unit panel button that stops the service of the unit shown by its parent panel. On a
 * click it takes the parent's current unit data, wraps it in an SJsdlStopServiceExecuter, and
 * passes that to the application manager's confirm dialog. The constructor stores the parent
 * before init adds the listener, and then logs. The base class setMode controls whether the button
 * is visible.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfoBase;
import lanvivan.sn2.sdl.mnt.view.unitPanel.executer.SJsdlStopServiceExecuter;

public class SJsdlUnitPanelInfoStopButton
	extends SJsdlUnitPanelButtonBase
{
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -4259435590677320230L;
	
	// 定数
	private static final String CLASSNAME = "SJsdlUnitPanelInfoStopButton";
	private static final String MESSAGE_ID_TOOLTIP = "STOPSERVICE_BUTTON_TOOLTIP";

	/**
	 * Owning panel; its unit data is read at click time.
	 */
	private SJsdlUnitPanelInfoBase parent = null;
	
	/**
	 * コンストラクタ
	 * @param	parent	親ユニットパネル
	 */
	public SJsdlUnitPanelInfoStopButton(SJsdlUnitPanelInfoBase parent)
	{	
		// Set before init. The listener reads the field only when clicked, so a null parent fails
		// then and not here.
		this.parent = parent;
		
		// 初期化
		this.init();
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoStopButton.CLASSNAME,
										"SJsdlUnitPanelInfoStopButton",
										"Created.");
	}
	
	/**
	 * 初期化処理
	 */
	private void init()
	{
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoStopButton.CLASSNAME,
										"init",
										"Start.");
		
		// クリック時の処理を設定する
		this.addActionListener(new ActionListener()
		{
			// Reading getUnitData on each click means the stop targets the unit the panel holds
			// now, and it runs only through the confirm dialog.
			@Override
			public void actionPerformed (ActionEvent e)
			{
				// 確認ダイアログを表示してサービスの停止処理を実行
				SJsdlApplicationManager.showConfirmDialog(new SJsdlStopServiceExecuter(SJsdlUnitPanelInfoStopButton.this.parent.getUnitData()));
			}
		});
		
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoStopButton.CLASSNAME,
										"init",
										"End.");
	}
	
	/**
	 * 通常時のボタン画像パス取得処理
	 */
	@Override
	protected String getDefaultImgPath()
	{
		// The normal-state image. The two overrides below give the mouse-over and pressed images.
		return "img/button/stop_btn_default.png";
	}
	
	/**
	 * マウスオーバ時のボタン画像パス取得処理
	 */
	@Override
	protected String getOverImgPath()
	{
		return "img/button/stop_btn_over.png";
	}
	
	/**
	 * 押下時のボタン画像パス取得処理
	 */
	@Override
	protected String getDownImgPath()
	{
		return "img/button/stop_btn_down.png";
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
