/*
 * Shows the unit panels of the unit list in a panel that has no layout manager, so it places each
 * panel by hand. init registers this panel with the application manager. refreshList copies the
 * manager's current panel list into a private list, re-adds each panel as a child, and asks the
 * scroll pane to redraw. redraw sizes this panel to the scroll pane's width and a computed height,
 * and sets each unit panel's bounds from the computed layout. setScrollPane must be called before
 * refreshList or redraw, because both read the scroll pane.
 */
package lanvivan.sn2.sdl.mnt.view.unitList;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import lanvivan.sn2.sdl.com.SJsdlException;
import lanvivan.sn2.sdl.mnt.view.data.SJsdlUnitListLayout;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlUnitListLayoutManager;
import lanvivan.sn2.sdl.mnt.view.unitPanel.SJsdlUnitPanelBase;

/**
 * ユニット一覧内のユニットを表示する領域.
 *
 */
public class SJsdlUnitListContent extends JPanel {

	/** バージョンUID */
	private static final long serialVersionUID = 1958904220994759016L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlUnitListContent";

	/** ユニット一覧 */
	private List<SJsdlUnitPanelBase> units = null;

	/** SJsdlUnitListScroll */
	private SJsdlUnitListScroll scrollPane = null;

	/**
	 * コンストラクタ.
	 */
	public SJsdlUnitListContent() {
		// A null layout manager means child panels appear only where resize sets their bounds.
		super(null);
		SJsdlApplicationManager.putLog(CLASSNAME, CLASSNAME, "Created.");
	}

	/**
	 * 初期化処理を行う.
	 */
	public void init(){
		SJsdlApplicationManager.putLog(CLASSNAME, "init", "Start.");

		// セットを行う
		SJsdlApplicationManager.setUnitListContent(this);

		// Not opaque, so whatever lies behind this panel shows between the unit panels.
		setOpaque(false);

		SJsdlApplicationManager.putLog(CLASSNAME, "init", "End.");
	}

	/**
	 * サイズ変更処理を行う.
	 *
	 */
	private void resize(){
		SJsdlApplicationManager.putLog(CLASSNAME, "resize", "Start.");

		//スクロールサイズを取得
		final int scrollPaneWidth = scrollPane.getWidth();
		// The layout is computed from the scroll pane's width and the unit count, and its height
		// becomes this panel's preferred height, so the scroll area covers every unit.
		SJsdlUnitListLayout layout = SJsdlUnitListLayoutManager.getLayout(scrollPaneWidth, getUnits().size());

		// 大きさを設定する
		this.setPreferredSize(new Dimension(scrollPaneWidth, layout.getHeight()));

		//		 ユニットをレイアウト
		for(int i = 0; i < getUnits().size(); i++){
			// Units beyond the number of computed positions keep their previous bounds instead of
			// causing an index error.
			if(i < layout.getUnitPanelPosition().size()){
				getUnits().get(i).setBounds(layout.getUnitPanelPosition().get(i));
			}
		}

		SJsdlApplicationManager.putLog(CLASSNAME, "resize", "End.");
	}

	/**
	 * ユニットを再設定する.
	 * @param doTask バックグランドタスクを実行するかどうか
	 * @throws SJsdlException 例外
	 */
	public synchronized void refreshList(boolean doTask) throws SJsdlException{
		SJsdlApplicationManager.putLog(CLASSNAME, "refreshList", "Start.");
		// The same list object is emptied and refilled rather than replaced, and synchronized
		// keeps two refreshes from interleaving this clear and refill.
		getUnits().removeAll(getUnits());

		// 入れ替え
		getUnits().addAll(SJsdlApplicationManager.getUnitPanelList());

		// 消去
		removeAll();

		// 描画
		for(SJsdlUnitPanelBase panel : getUnits()){
			// Children are removed first, so each panel is added once, in the order the manager's
			// list gives.
			add(panel);
		}

		// 再描画
		scrollPane.redraw(doTask);

		SJsdlApplicationManager.putLog(CLASSNAME, "refreshList", "End.");
	}

	/**
	 * 再描画する.
	 */
	public void redraw(){
		SJsdlApplicationManager.putLog(CLASSNAME, "redraw", "Start.");
		resize();
		SJsdlApplicationManager.putLog(CLASSNAME, "redraw", "End.");
	}

	/**
	 * SJsdlUnitListScroll をセットする.
	 * @param scrollPane SJsdlUnitListScroll
	 */
	public void setScrollPane(SJsdlUnitListScroll scrollPane) {
		this.scrollPane = scrollPane;
	}

	/**
	 * @return units
	 */
	private List<SJsdlUnitPanelBase> getUnits() {
		// Created lazily, so every method can use getUnits without a null check.
		if(units == null){
			units = new ArrayList<SJsdlUnitPanelBase>();
		}
		return units;
	}

}
