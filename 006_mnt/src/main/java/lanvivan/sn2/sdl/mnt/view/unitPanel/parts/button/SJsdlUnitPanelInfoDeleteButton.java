/*
 * Builds a unit panel button that deletes the unit shown by its parent panel. A click reads the
 * parent's current unit data, wraps it in an SJsdlDeleteUnitExecuter, and hands it to the confirm
 * dialog of the application manager. The constructor sets the parent, then runs init to register
 * the listener, then logs. setMode from the base class hides or shows the button.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfoBase;
import lanvivan.sn2.sdl.mnt.view.unitPanel.executer.SJsdlDeleteUnitExecuter;

public class SJsdlUnitPanelInfoDeleteButton
	extends SJsdlUnitPanelButtonBase
{
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -4696477371481995300L;
	
	// 定数
	private static final String CLASSNAME = "SJsdlUnitPanelInfoDeleteButton";
	private static final String MESSAGE_ID_TOOLTIP = "DELETESYSTEM_BUTTON_TOOLTIP";
	
	/**
	 * Panel whose unit is deleted; it is read only when the button is clicked.
	 */
	private SJsdlUnitPanelInfoBase parent = null;
	
	/**
	 * コンストラクタ
	 * @param	parent	親ユニットパネル
	 */
	public SJsdlUnitPanelInfoDeleteButton(SJsdlUnitPanelInfoBase parent)
	{
		// Must be set before init. The listener reads this field at click time, so a null value
		// would only fail then.
		this.parent = parent;

		// 初期化
		this.init();
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoDeleteButton.CLASSNAME,
										"SJsdlUnitPanelInfoDeleteButton",
										"Created.");
	}
	
	/**
	 * 初期化処理
	 */
	private void init()
	{
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoDeleteButton.CLASSNAME,
										"init",
										"Start.");
		
		// クリック時の処理を設定する
		this.addActionListener(new ActionListener()
		{
			// The unit data is read at click time, not at construction, so the delete works on
			// whatever the panel shows at that moment, and it passes through the confirm dialog
			// first.
			@Override
			public void actionPerformed (ActionEvent e)
			{
				// 確認ダイアログを表示してユニット削除処理を実行
				SJsdlApplicationManager.showConfirmDialog(new SJsdlDeleteUnitExecuter(SJsdlUnitPanelInfoDeleteButton.this.parent.getUnitData()));
			}
		});
		
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoDeleteButton.CLASSNAME,
										"init",
										"End.");
	}
	
	/**
	 * 通常時のボタン画像パス取得処理
	 */
	@Override
	protected String getDefaultImgPath()
	{
		// The normal-state image. The mouse-over and pressed images come from the two overrides
		// below.
		return "img/button/delete_btn_default.png";
	}
	
	/**
	 * マウスオーバ時のボタン画像パス取得処理
	 */
	@Override
	protected String getOverImgPath()
	{
		return "img/button/delete_btn_over.png";
	}
	
	/**
	 * 押下時のボタン画像パス取得処理
	 */
	@Override
	protected String getDownImgPath()
	{
		return "img/button/delete_btn_down.png";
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
