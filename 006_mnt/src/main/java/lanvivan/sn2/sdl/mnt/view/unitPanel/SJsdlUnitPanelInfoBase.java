/*
 * Shows one unit in a panel: the name, a status icon and label, five labelled values, the
 * description, and four buttons lined up at the bottom right. setViewMode maps a mode number to
 * the parts' mode, the background colour and which buttons are active. Subclasses supply the mouse
 * handlers, and the getters expose the status parts for later updates.
 */
package lanvivan.sn2.sdl.mnt.view.unitPanel;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.com.SJsdlStatusIcon;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.SJsdlStatusLabel;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.SJsdlUnitPanelLabel;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.SJsdlUnitPanelPartsCommonInterface;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.SJsdlUnitPanelTextArea;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelButtonBase;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelInfoBootButton;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelInfoDeleteButton;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelInfoEditButton;
import lanvivan.sn2.sdl.mnt.view.unitPanel.parts.button.SJsdlUnitPanelInfoStopButton;

/**
 * ユニットの情報を表示するパネルの基底クラスです。
 * ニックネーム、状態、機種、シリアル番号、マイクロバージョン、GUM IP、説明と操作ボタンを持ち、
 * 表示モードでボタンの表示と文字色を切り替えます。
 * モード 0:無効(削除のみ) 1:稼働(停止) 2:稼働・フォーカス中 4:停止(起動、編集、削除) 7:処理中(操作なし)
 */
public abstract class SJsdlUnitPanelInfoBase extends SJsdlUnitPanelBase {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 2687101829045838432L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlUnitPanelInfoBase";

	/** 項目の見出しのメッセージID(機種、シリアル番号、マイクロバージョン、GUM IP1、GUM IP2) */
	private static final String[] MESSAGE_ID_ITEMS = {
		"UNITPANEL_MODEL", "UNITPANEL_SERIAL", "UNITPANEL_MICRO", "UNITPANEL_GUMIP1", "UNITPANEL_GUMIP2"
	};

	/** ユニットデータ */
	private SJsdlUnitData unitData = null;
	/** 状態ラベル */
	private SJsdlStatusLabel status = null;
	/** 状態アイコン */
	private SJsdlStatusIcon statusIcon = null;
	/** 操作ボタン(起動、停止、編集、削除) */
	private SJsdlUnitPanelButtonBase bootButton, stopButton, editButton, deleteButton;

	/**
	 * コンストラクタ
	 * @param unitData ユニットデータ
	 */
	public SJsdlUnitPanelInfoBase(SJsdlUnitData unitData) {
		super();
		this.unitData = unitData;
		init();
	}

	/**
	 * 初期化処理
	 */
	private void init() {
		SJsdlApplicationManager.putLog(CLASSNAME, "init", "Start(" + unitData.getUnitID() + ")");
		int width = SJsdlViewConst.SIZE_DIM_UNITPANEL.width;
		SJsdlUnitPanelLabel name = new SJsdlUnitPanelLabel(new Rectangle(12, 8, width - 24, 18));
		name.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS_LARGE);
		// An empty name falls back to the unit ID, while the tooltip always shows the ID; the name
		// must not be null.
		name.setText(unitData.getName().length() > 0 ? unitData.getName() : unitData.getUnitID());
		name.setToolTipText(unitData.getUnitID());
		this.add(name);

		statusIcon = new SJsdlStatusIcon();
		statusIcon.setBounds(12, 30, 18, 18);
		statusIcon.setStatus(unitData.getStatusNum());
		status = new SJsdlStatusLabel(new Rectangle(34, 30, width - 46, 18));
		status.setText(unitData.getStatus());
		statusIcon.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		status.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		this.add(statusIcon);
		this.add(status);

		// The order must match MESSAGE_ID_ITEMS index by index: model, serial, micro version, GUM
		// IP 0 and GUM IP 1.
		String[] values = {
			SJsdlApplicationManager.getModelTypeName(unitData.getModelType()), unitData.getSerialNum(),
			unitData.getMicroVersion(), unitData.getGumIP(0), unitData.getGumIP(1)
		};
		for (int i = 0; i < values.length; i++) {
			// Rows sit at y = 56, 74, 92, 110 and 128; the last ends at 146, just above the
			// description at 148.
			SJsdlUnitPanelLabel item = new SJsdlUnitPanelLabel(new Rectangle(12, 56 + i * 18, width - 24, 18));
			item.setText(SJsdlApplicationManager.getGuidance(MESSAGE_ID_ITEMS[i]) + " " + values[i]);
			this.add(item);
		}
		SJsdlUnitPanelTextArea description = new SJsdlUnitPanelTextArea(new Rectangle(12, 148, width - 24, 18));
		description.setText(unitData.getDescription());
		// A null tooltip for an empty description shows no tooltip at all.
		description.setToolTipText(unitData.getDescription().length() > 0 ? unitData.getDescription() : null);
		this.add(description);

		bootButton = new SJsdlUnitPanelInfoBootButton(this);
		stopButton = new SJsdlUnitPanelInfoStopButton(this);
		editButton = new SJsdlUnitPanelInfoEditButton(this);
		deleteButton = new SJsdlUnitPanelInfoDeleteButton(this);
		SJsdlUnitPanelButtonBase[] buttons = {bootButton, stopButton, editButton, deleteButton};
		// Buttons are placed right to left, starting 12 px from the right edge with 4 px between
		// them, so delete is rightmost. With 24 px buttons and panel width W, delete is at W − 36
		// and edit at W − 64.
		int x = width - 12;
		for (int i = buttons.length - 1; i >= 0; i--) {
			x -= buttons[i].getWidth();
			// Each button's bottom edge is 8 px above the panel's bottom.
			buttons[i].setLocation(x, SJsdlViewConst.SIZE_DIM_UNITPANEL.height - 8 - buttons[i].getHeight());
			x -= 4;
			this.add(buttons[i]);
		}
		SJsdlApplicationManager.putLog(CLASSNAME, "init", "End.");
	}

	/**
	 * 表示モードを設定します。
	 * @param mode 0:無効 1:稼働 2:稼働・フォーカス中 4:停止 7:処理中
	 */
	public void setViewMode(int mode) {
		for (Component comp : getComponents()) {
			// Every part gets mode 0 only for mode 0, and mode 1 for any other value.
			if (comp instanceof SJsdlUnitPanelPartsCommonInterface) {
				((SJsdlUnitPanelPartsCommonInterface) comp).setMode(mode == 0 ? 0 : 1);
			}
		}
		// Only mode 2 uses the focus background.
		this.setBackground(mode == 2 ? SJsdlViewConst.COLOR_UNITPANEL_BG_FOCUS : SJsdlViewConst.COLOR_UNITPANEL_BG);
		// Boot and edit are active only in mode 4, stop in modes 1 and 2, and delete in modes 0
		// and 4. Mode 7, or any other number, disables all four buttons.
		bootButton.setMode(mode == 4 ? SJsdlUnitPanelButtonBase.MODE_NORMAL : SJsdlUnitPanelButtonBase.MODE_DISABLE);
		stopButton.setMode(mode == 1 || mode == 2 ? SJsdlUnitPanelButtonBase.MODE_NORMAL : SJsdlUnitPanelButtonBase.MODE_DISABLE);
		editButton.setMode(mode == 4 ? SJsdlUnitPanelButtonBase.MODE_NORMAL : SJsdlUnitPanelButtonBase.MODE_DISABLE);
		deleteButton.setMode(mode == 0 || mode == 4 ? SJsdlUnitPanelButtonBase.MODE_NORMAL : SJsdlUnitPanelButtonBase.MODE_DISABLE);
	}

	/**
	 * ユニットデータを取得します。
	 * @return ユニットデータ
	 */
	public SJsdlUnitData getUnitData() {
		return unitData;
	}

	/**
	 * 状態ラベルを取得します。
	 * @return 状態ラベル
	 */
	public SJsdlStatusLabel getStatus() {
		return status;
	}

	/**
	 * 状態アイコンを取得します。
	 * @return 状態アイコン
	 */
	public SJsdlStatusIcon getStatusIcon() {
		return statusIcon;
	}

	/** マウスがパネルに入ったとき */
	public abstract void onFocus(MouseEvent e);

	/** マウスがパネルから出たとき */
	public abstract void onFocusout(MouseEvent e);

	/** パネルをクリックしたとき */
	public abstract void onClicked(MouseEvent e);

	/** 状態をクリックしたとき */
	public abstract void onStausClicked(MouseEvent e);
}
