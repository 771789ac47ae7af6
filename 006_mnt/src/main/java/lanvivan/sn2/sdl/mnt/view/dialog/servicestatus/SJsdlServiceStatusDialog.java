/*
 * Dialog that shows service status for one unit: a summary table on top and the main status list
 * below, both at fixed bounds inside the base dialog's main panel. The unit data is stored before
 * the tables are built because the main table reads it while it is being constructed. The summary
 * table is built without any data. The footer is shown without a close button.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.servicestatus;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JFrame;

import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlDialogBase;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * 画面ステータス・サービスステータスダイアログ クラス
 */
public class SJsdlServiceStatusDialog extends SJsdlDialogBase {
	private static final long serialVersionUID = -2531234132766544918L;
	private static final String CLASSNAME = "SJsdlServiceStatusDialog";

	/* プロパティ */
	private static final Dimension SIZE_DIM_DEAILSTATUS	= new Dimension(396, 546);
	/* プロパティ（パネル重配置）*/
	private static final Rectangle BOUNDS_SUMMARYTABLE	= new Rectangle(16, 16, 364, 144);
	/**
	 * The summary spans y 16 to 160 and the main table y 168 to 468, leaving an 8-pixel gap
	 * between them. Both are 364 wide with a 16-pixel left margin inside the 396-wide dialog.
	 */
	private static final Rectangle BOUNDS_MAINTABLE		= new Rectangle(16, 168, 364, 300);
	/* メンバ*/
	private static final String MESSAGE_ID_SERVICESTATUS_TITLE = "SERVICESTATUS_TITLE";	// タイトル
	private SJsdlUnitData unitData 	 							= null;	// 構成管理データ
	private SJsdlServiceStatusMainTable mainTable		            = null;    // メインテーブル
	private SJsdlServiceStatusSummaryTable summaryTable				= null;  // サマリーテーブル

	/**
	 * コンストラクタ
	 * @param frame 親フレーム
	 */
	public SJsdlServiceStatusDialog(JFrame frame, SJsdlUnitData unitData) {
		super(frame, SIZE_DIM_DEAILSTATUS);
		init( unitData );
		SJsdlApplicationManager.putLog( CLASSNAME, "SJsdlServiceStatusDialog", "Created.");
	}

	/**
	 * 初期化
	 */
	public void init(SJsdlUnitData unitData) {
		SJsdlApplicationManager.putLog( CLASSNAME, "init", "Start.");

		// Must be assigned before getMainTable, which passes this field to the main table
		// constructor.
		this.unitData = unitData;

		/* コンテンツ設定 */
		// タイトル設定
		setTitle( SJsdlApplicationManager.getGuidance( MESSAGE_ID_SERVICESTATUS_TITLE ) );
		// メインパネル
		getMainPanel().add(getMainTable());
		getMainPanel().add(getSummaryTable());
		// フッタの閉じるボタンを表示しない
		getFooter().addCloseButton(false);
 		SJsdlApplicationManager.putLog( CLASSNAME, "init", "End.");
	}

	/**
	 * メインテーブルを返却する
	 * @return メインテーブル
	 */
	private SJsdlServiceStatusMainTable getMainTable() {
		if ( mainTable == null ) {
			mainTable = new SJsdlServiceStatusMainTable(unitData);
			mainTable.setBounds(BOUNDS_MAINTABLE);
		}
		return mainTable;
	}

	/**
	 * サマリーテーブルを返却する
	 * @return サマリーテーブル
	 */
	private SJsdlServiceStatusSummaryTable getSummaryTable() {
		if ( summaryTable == null ) {
			summaryTable = new SJsdlServiceStatusSummaryTable();
			summaryTable.setBounds(BOUNDS_SUMMARYTABLE);
		}
		return summaryTable;
	}
}
