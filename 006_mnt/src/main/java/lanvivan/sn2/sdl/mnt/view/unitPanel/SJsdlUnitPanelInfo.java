/*
 * Shows a unit's information and picks a view mode from the unit's status number once, at
 * construction. Status mouse listeners are always attached to the status label and icon. Info
 * mouse listeners are attached to the panel and its children only for status 1, 4 or 5. onFocus
 * and onFocusout keep a counter of enters and exits and switch between view modes 2 and 1.
 * onClicked hands the unit to the manager for processing, and onStausClicked asks the manager to
 * show the service status.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel;

import java.awt.Component;
import java.awt.event.MouseEvent;

import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.com.SJsdlStatusIcon;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.SJsdlStatusLabel;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelButtonBase;

/**
 * 情報表示部分を担うクラス。情報のみ表示するので設定などを変更するものは表示されない。
 *
 */
public class SJsdlUnitPanelInfo extends SJsdlUnitPanelInfoBase {

	/** バージョンUID */
	private static final long serialVersionUID = -5124974724548681963L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlUnitPanelInfo";

	/** マウスのフォーカスが入っているかどうかのフラグ */
	private int focusFlag = 0;

	/**
	 * アクティブ化されているかどうか
	 *  フォーカスフラグが立った時、アクティブ化されていないとき、を判定するため、
	 *  一時的にアクティブ化処理を行うためのフラグ.
	 */
	private boolean activate = false;

	/**
	 * コンストラクタ.
	 * @param unitData SJsdlUnitData
	 */
	public SJsdlUnitPanelInfo(SJsdlUnitData unitData) {
		super(unitData);

		init();

		SJsdlApplicationManager.putLog(CLASSNAME, CLASSNAME, "Created.");
	}

	/**
	 * 初期化処理を行う.
	 */
	private void init() {

		SJsdlApplicationManager.putLog(CLASSNAME, "init", "Start.");

		// リスナーをセット
		getStatus().addMouseListener(new SJsdlUnitPanelStatusMouseListner(this));
		getStatusIcon().addMouseListener( new SJsdlUnitPanelStatusMouseListner(this));

		// 状態によって処理を分岐
		switch(getUnitData().getStatusNum()){
		case 1:

		case 4:

		case 5:
			setViewMode(1);

			// 左クリックイベントをセット
			addMouseListener(new SJsdlUnitPanelInfoMouseListner(this, true));
			for(Component comp : getComponents()){

				// The flag is true for every child except button panels, status labels and status
				// icons.
				boolean flag = true;
				// ボタンパネルにはフォーカスを無視する
				if(comp instanceof SJsdlUnitPanelButtonBase){
					flag = false;
				}else if(comp instanceof SJsdlStatusLabel){
					flag = false;
				}else if(comp instanceof SJsdlStatusIcon){
					flag = false;
				}
				comp.addMouseListener(new SJsdlUnitPanelInfoMouseListner(this, flag));
			}
			break;

		case 2:
			setViewMode(7);
			break;

		case 3:
			setViewMode(4);
			break;

		case 6:
			setViewMode(4);
			break;

		default:
			setViewMode(0);
			break;
		}

		SJsdlApplicationManager.putLog(CLASSNAME, "init", "End.");
	}

	/* (非 Javadoc)
	 * @see lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfoBase#onFocus(java.awt.event.MouseEvent)
	 */
	@Override
	public void onFocus(MouseEvent e) {
		// A counter is used instead of a boolean because the pointer can enter a child before
		// leaving the panel. For example, panel enter (1), child enter (2) and panel exit (1) keep
		// mode 2.
		focusFlag++;

		// アクティブ化されてなければアクティブ化する
		if(focusFlag > 0 && !activate){
			activate = true;
			setViewMode(2);
		}
	}

	/* (非 Javadoc)
	 * @see lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfoBase#onFocusout(java.awt.event.MouseEvent)
	 */
	@Override
	public void onFocusout(MouseEvent e) {
		focusFlag--;

		// アクティブ化されてれば無効化する
		if(focusFlag <= 0 && activate){
			activate = false;
			setViewMode(1);
		}
	}

	/* (非 Javadoc)
	 * @see lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfoBase#onClicked(java.awt.event.MouseEvent)
	 */
	@Override
	public void onClicked(MouseEvent e) {
		// 処理をさせるようにする
		SJsdlApplicationManager.doProcess(getUnitData());
	}

	/* (非 Javadoc)
	 * @see lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelInfoBase#onStausClicked(java.awt.event.MouseEvent)
	 */
	@Override
	public void onStausClicked(MouseEvent e){
		// ステータス表示処理をする
		SJsdlApplicationManager.showServiceStatus(getUnitData());
	}

}
