/*
 * Scroll pane that wraps the status row list for one unit. The vertical scrollbar appears only
 * when the rows exceed the view, the horizontal one never appears, and there is no border. Both
 * the viewport and the pane are non-opaque, so the table's background shows through behind the
 * rows.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.servicestatus;

import javax.swing.JScrollPane;

import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * スクロール部品クラス
 */
public class SJsdlServiceStatusMainTableScroll extends JScrollPane {
	private static final long serialVersionUID = -5003396942379786454L;
	private static final String CLASSNAME = "SJsdlServiceStatusMainTableScroll";
	/* メンバ */
	private SJsdlServiceStatusMainTableContent statusList = null;
	private SJsdlUnitData unitData = null;

	// コンストラクタ
	public SJsdlServiceStatusMainTableScroll(SJsdlUnitData unitData) {
		super();
		init( unitData );
		SJsdlApplicationManager.putLog( CLASSNAME, "SJsdlServiceStatusMainTableScroll", "Created." );
	}

	// 初期化
	public void init(SJsdlUnitData unitData) {
		SJsdlApplicationManager.putLog( CLASSNAME, "init", "Start." );
		// Stored before getStatusListContent runs, because that method builds the list from this
		// field.
		this.unitData = unitData;
		this.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		this.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		this.setBorder( null );
		this.setViewportView( getStatusListContent() );
		this.getViewport().setOpaque( false );
		this.setOpaque( false );
 		SJsdlApplicationManager.putLog( CLASSNAME, "init", "End." );
	}

	/**
	 * ステータスリストを生成して返す
	 * @return ステータスリスト
	 */
	private SJsdlServiceStatusMainTableContent getStatusListContent() {
		if ( statusList == null ) {
			statusList = new SJsdlServiceStatusMainTableContent(unitData);
		}
		return statusList;
	}

}
