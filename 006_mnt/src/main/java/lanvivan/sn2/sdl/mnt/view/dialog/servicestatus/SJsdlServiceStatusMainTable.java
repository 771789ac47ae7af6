/*
 * Bordered panel holding the main service status list as four stacked pieces: a title bar, a
 * header row, a scrolling list of detail rows, and a footer showing the number of entries. Every
 * piece uses absolute bounds and is built once by its lazy getter. The unit data given to init
 * feeds both the scrolling list and the footer count, so it is stored before the pieces are
 * created.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.servicestatus;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.com.SJsdlBorder;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * メインリスト部品クラス
 */
public class SJsdlServiceStatusMainTable extends JPanel {
	private static final long serialVersionUID = -7559473235113935032L;
	private static final String CLASSNAME = "SJsdlServiceStatusMainTable";
	private static final String MESSAGE_ID_LISTTITLE = "SERVICESTATUS_LISTTITLE";
	private static final String MESSAGE_ID_FOOTER	 = "SERVICESTATUS_FOOTER";
	private static final Color COLOR_BG_TITLE    = new Color(128, 128, 128);		// タイトル背景色
	private static final Color COLOR_BG_FOOTER   = new Color(191, 191, 191);		// フッタ背景色
	/* コンポーネント配置（プロパティ） */
	private static final Rectangle BOUNDS_LISTTITLE 		= new Rectangle( 2, 2, 360, 26 );
	private static final Rectangle BOUNDS_LISTTITLE_LABEL 	= new Rectangle( 4, 0, 120, 24 );
	private static final Rectangle BOUNDS_LISTHEADER 		= new Rectangle( 2, 28, 360, 20 );
	private static final Rectangle BOUNDS_LISTSCROLL 		= new Rectangle( 2, 48, 360, 226 );
	/**
	 * The pieces stack without gaps: title y 2 to 28, header 28 to 48, list 48 to 274, footer 274
	 * to 298, all inside the 2-pixel border of the 300-high table.
	 */
	private static final Rectangle BOUNDS_LISTFOOTER 		= new Rectangle( 2, 274, 360, 24 );
	/**
	 * A right-aligned label ending at x=356, 4 pixels short of the 360-wide footer.
	 */
	private static final Rectangle BOUNDS_LISTFOOTER_LABEL 	= new Rectangle( 236, 0, 120, 24 );
	/* メンバ */
	private SJsdlUnitData unitData 			    = null;	// 構成管理データ
	private SJsdlServiceStatusMainTableScroll scrollPane 	= null;	// 構成管理リストスクロール
	private SJsdlServiceStatus header 				= null; 	// ヘッダ
	private JPanel listTitle 				= null;	// タイトル
	private JPanel footer 					= null;	// フッタ

	// コンストラクタ
	public SJsdlServiceStatusMainTable(SJsdlUnitData unitData) {
		super( null );
		init( unitData );
		SJsdlApplicationManager.putLog( CLASSNAME, "SJsdlServiceStatusMainTable", "Created." );
	}

	// 初期化
	public void init(SJsdlUnitData unitData) {
		SJsdlApplicationManager.putLog( CLASSNAME, "init", "Start." );
		// Stored first because getScrollPane and getFooter both read it.
		this.unitData = unitData;
		this.setBorder(new SJsdlBorder(new Insets(2,2,2,2),  SJsdlViewConst.COLOR_DIALOG_TABLE_BORDER));
		this.setOpaque( false );
		this.add( getListTitle() );
		this.add( getHeader() );
		this.add( getScrollPane() );
		this.add( getFooter() );

 		SJsdlApplicationManager.putLog( CLASSNAME, "init", "End." );
	}

	/**
	 * リスト（スクロール）を生成/取得して返す
	 * @return スクロール
	 */
	private SJsdlServiceStatusMainTableScroll getScrollPane() {
		// スクロールは生成されていない場合は生成して配置する
		if ( this.scrollPane == null ) {
			this.scrollPane = new SJsdlServiceStatusMainTableScroll( this.unitData );
			scrollPane.setBounds(BOUNDS_LISTSCROLL);
		}
		return this.scrollPane;
	}

	/**
	 * リストヘッダ(SJsdlServiceStatus)を生成して取得する
	 * @return SJsdlServiceStatus
	 */
	private SJsdlServiceStatus getHeader() {
		// ヘッダは生成されていない場合は生成する
		if ( this.header == null ) {
			// Passing null makes SJsdlServiceStatus build the header row instead of a detail row.
			this.header = new SJsdlServiceStatus( null );
			this.header.setBounds(BOUNDS_LISTHEADER);
		}
		return this.header;
	}

	/**
	 * フッタ（JPanel）を生成して取得する
	 * @return JPanel
	 */
	private JPanel getFooter() {
		// フッタは生成されていない場合は生成する
		if ( this.footer == null ) {
			this.footer = new JPanel( null );
			this.footer.setBounds(BOUNDS_LISTFOOTER);
			// A top border of 2 pixels separates the footer from the list above it.
			this.footer.setBorder(new SJsdlBorder(new Insets(2,0,0,0),  SJsdlViewConst.COLOR_DIALOG_TABLE_BORDER));
			this.footer.setBackground( COLOR_BG_FOOTER );
			this.footer.setOpaque( true );		// 背景色があるので trueとする
			// フッタラベル
			JLabel detail = new JLabel();
			detail.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS_LARGE);
			detail.setForeground(SJsdlViewConst.COLOR_DIALOG_TEXT );
			detail.setHorizontalAlignment(JLabel.RIGHT);
			detail.setOpaque( false );
			// The text is the guidance string with the entry count appended; for example, three
			// detail entries give the guidance text followed by 3.
			detail.setText( SJsdlApplicationManager.getGuidance(MESSAGE_ID_FOOTER) + this.unitData.getDetailStatus().size() );
			detail.setBounds(BOUNDS_LISTFOOTER_LABEL);
			this.footer.add( detail );
		}
		return this.footer;
	}

	/**
	 * リストタイトルを生成して取得する
	 * @return JPanel
	 */
	private JPanel getListTitle() {
		// タイトルは生成されていない場合は生成する
		if ( this.listTitle == null ) {
			this.listTitle = new JPanel( null );
			this.listTitle.setBounds(BOUNDS_LISTTITLE);
			// A bottom border of 2 pixels separates the title from the header row.
			this.listTitle.setBorder(new SJsdlBorder(new Insets(0, 0, 2, 0),  SJsdlViewConst.COLOR_DIALOG_TABLE_BORDER));
			this.listTitle.setBackground( COLOR_BG_TITLE );
			this.listTitle.setOpaque( true );		// 背景色があるので trueとする
			// タイトルラベル
			JLabel title = new JLabel();
			title.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS_LARGE);
			title.setForeground(SJsdlViewConst.COLOR_DIALOG_TITLE );
			title.setOpaque( false );
			title.setText( SJsdlApplicationManager.getGuidance( MESSAGE_ID_LISTTITLE ) );
			title.setBounds(BOUNDS_LISTTITLE_LABEL);
			this.listTitle.add( title );
		}
		return this.listTitle;
	}

}
