/*
 * Builds a unit panel button that opens the edit-system dialog for the unit shown by its parent
 * panel. Unlike the start, stop and delete buttons, it passes the unit data straight to
 * showEditSystemDialog and uses no executer or confirm step. The constructor stores the parent,
 * runs init to add the listener, and logs. setMode from the base class hides or shows the button.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfoBase;

public class SJsdlUnitPanelInfoEditButton
	extends SJsdlUnitPanelButtonBase
{
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 3062023227773463037L;
	
	// 定数
	private static final String CLASSNAME = "SJsdlUnitPanelInfoEditButton";
	private static final String MESSAGE_ID_TOOLTIP = "EDITSYSTEM_BUTTON_TOOLTIP";

	/**
	 * Panel that supplies the unit to edit when the button is clicked.
	 */
	private SJsdlUnitPanelInfoBase parent = null;
	
	/**
	 * コンストラクタ
	 * @param	parent	親ユニットパネル
	 */
	public SJsdlUnitPanelInfoEditButton(SJsdlUnitPanelInfoBase parent)
	{	
		// Assigned before init, so the listener reads a set field; a null parent fails only on a
		// click.
		this.parent = parent;
		
		// 初期化
		this.init();
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoEditButton.CLASSNAME,
										"SJsdlUnitPanelInfoEditButton",
										"Created.");
	}
	
	/**
	 * 初期化処理
	 */
	private void init()
	{
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoEditButton.CLASSNAME,
										"init",
										"Start.");
		
		// クリック時の処理を設定する
		this.addActionListener(new ActionListener()
		{
			// The data is fetched per click, so the dialog opens with the panel's current unit.
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// システム編集ダイアログを表示
				SJsdlApplicationManager.showEditSystemDialog(SJsdlUnitPanelInfoEditButton.this.parent.getUnitData());
			}
		});
		
		// ログ出力
		SJsdlApplicationManager.putLog(	SJsdlUnitPanelInfoEditButton.CLASSNAME,
										"init",
										"End.");
	}
	
	/**
	 * 通常時のボタン画像パス取得処理
	 */
	@Override
	protected String getDefaultImgPath()
	{
		// The normal-state image; the next two overrides give the mouse-over and pressed images.
		return "img/button/edit_btn_default.png";
	}
	
	/**
	 * マウスオーバ時のボタン画像パス取得処理
	 */
	@Override
	protected String getOverImgPath()
	{
		return "img/button/edit_btn_over.png";
	}
	
	/**
	 * 押下時のボタン画像パス取得処理
	 */
	@Override
	protected String getDownImgPath()
	{
		return "img/button/edit_btn_down.png";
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
