/*
 * One 360x20 row of a two-column service status table, placed entirely by absolute bounds. Built
 * with null, it becomes the header row: a header background with guidance texts for the service
 * and status columns. Built with data, it becomes a detail row: the left column shows the function
 * name looked up from the function code, and the right column shows a status icon followed by the
 * status text. Each child is created lazily by its getter, so init and the getters share one
 * instance of each.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.servicestatus;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.sn2.sdl.com.data.SJsdlServiceStatusData;
import lanvivan.sn2.sdl.mnt.com.SJsdlBorder;
import lanvivan.sn2.sdl.mnt.com.SJsdlStatusIcon;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * 詳細ステータス部品クラス
 */
public class SJsdlServiceStatus extends JPanel {
	private static final long serialVersionUID = -4093330283987442576L;
	private static final String CLASSNAME = "SJsdlServiceStatus";
	private static final String MESSAGE_ID_HEADER_SERVICE = "SERVICESTATUS_HEADER_SERVICENAME";
	private static final String MESSAGE_ID_HEADER_STATUS  = "SERVICESTATUS_HEADER_STATUS";

	/* プロパティ */
	public static final Dimension SIZE_DIM_DEAILSTATUS = new Dimension(360,  20);
	/* プロパティ */
	private static final Rectangle BOUNDS_COLUMN_LEFT = new Rectangle( 0, 		0, 180, 20);
	/**
	 * The right column starts at x=180, exactly where the 180-wide left column ends, so the two
	 * fill the full 360 width.
	 */
	private static final Rectangle BOUNDS_COLUMN_RIGHT = new Rectangle(180, 	0, 180, 20);
	/**
	 * Labels sit 2 pixels down in the 20-high column, which leaves 2 pixels below a 16-high label.
	 */
	private static final Rectangle BOUNDS_LABEL = new Rectangle( 8,  2,  160, 16);
	/**
	 * The icon label starts at x=28: the icon at x=8, plus its width of 18, plus a 2-pixel gap.
	 */
	private static final Rectangle BOUNDS_ICON_LABEL = new Rectangle( 28,  2,  160, 16);
	private static final Rectangle BOUNDS_ICON = new Rectangle( 8,  1,  18, 18);
	/* コンポーネント */
	private JPanel columnLeft	 = null;	// 左列
	private JPanel columnRight  = null;	// 右列
	private JLabel labelLeft	  = null;	// 左列ラベル
	private JLabel labelRight   = null;	// 右列ラベル
	private SJsdlStatusIcon icon = null;	// ステータスアイコン

	// コンストラクタ
	public SJsdlServiceStatus(SJsdlServiceStatusData data) {
		// With a null layout, each child is positioned only by its own setBounds.
		super( null );
		init(data);
		SJsdlApplicationManager.putLog( CLASSNAME, "SJsdlServiceStatus", "Created." );
	}

	// 初期化
	public void init(SJsdlServiceStatusData data) {
		SJsdlApplicationManager.putLog( CLASSNAME, "init", "Start." );

		this.setSize(SIZE_DIM_DEAILSTATUS);
		this.setBorder(new SJsdlBorder(new Insets(1,1,1,1),  SJsdlViewConst.COLOR_DIALOG_TABLE_CONTENTS_BORDER));
		// Transparent, so the two opaque columns supply the only backgrounds.
		this.setOpaque( false );

		this.add( getColumnLeft() );
		this.add( getColumnRight() );
		getColumnLeft().add(getLabelLeft());
		getColumnRight().add(getLabelRight());

		// A null argument selects header mode; anything else builds a detail row from the data.
		if ( data == null ) {
			// 見出し作成
			getColumnLeft().setBackground(SJsdlViewConst.COLOR_DIALOG_TABLE_HEADER_BG);
			getColumnRight().setBackground(SJsdlViewConst.COLOR_DIALOG_TABLE_HEADER_BG);
			getLabelLeft().setBounds(BOUNDS_LABEL);
			getLabelRight().setBounds(BOUNDS_LABEL);

			getLabelLeft().setText( SJsdlApplicationManager.getGuidance(MESSAGE_ID_HEADER_SERVICE) );
			getLabelRight().setText( SJsdlApplicationManager.getGuidance(MESSAGE_ID_HEADER_STATUS) );

		} else {
			// ステータス詳細
			getColumnLeft().setBackground(SJsdlViewConst.COLOR_DIALOG_TABLE_LINE_BG);
			getColumnRight().setBackground(SJsdlViewConst.COLOR_DIALOG_TABLE_LINE_BG);
			// Only detail rows add the icon, which is why the header's right label keeps the plain
			// label bounds.
			getColumnRight().add(getIcon());
			getLabelLeft().setBounds(BOUNDS_LABEL);
			getLabelRight().setBounds(BOUNDS_ICON_LABEL);
			getIcon().setBounds(BOUNDS_ICON);

			// The shown name is fetched from the application manager by function code rather than
			// read from the data object.
			getLabelLeft().setText(SJsdlApplicationManager.getFunctionName(data.getFuncCode()));
			getIcon().setStatus(data.getStatusNum());
			getLabelRight().setText(data.getStatus());
		}
 		SJsdlApplicationManager.putLog( CLASSNAME, "init", "End." );
	}

	// 左列を生成して返す
	private JPanel getColumnLeft() {
		if ( columnLeft == null ) {
			columnLeft = new JPanel( null );
			columnLeft.setBounds(BOUNDS_COLUMN_LEFT);
			columnLeft.setBorder(new SJsdlBorder(new Insets(1,1,1,1),  SJsdlViewConst.COLOR_DIALOG_TABLE_CONTENTS_BORDER));
			columnLeft.setOpaque( true );		// 背景色があるので trueとする
		}
		return columnLeft;
	}

	// 右列を生成して返す
	private JPanel getColumnRight() {
		if ( columnRight == null ) {
			columnRight = new JPanel( null );
			columnRight.setBounds(BOUNDS_COLUMN_RIGHT);
			columnRight.setBorder(new SJsdlBorder(new Insets(1,1,1,1),  SJsdlViewConst.COLOR_DIALOG_TABLE_CONTENTS_BORDER));
			columnRight.setOpaque( true );		// 背景色があるので trueとする
		}
		return columnRight;
	}

	// 左列のラベルを生成して返す
	private JLabel getLabelLeft() {
		if ( labelLeft == null ) {
			labelLeft = new JLabel();
			labelLeft.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
			labelLeft.setOpaque( false );
		}
		return labelLeft;
	}

	// 右列のラベルを生成して返す
	private JLabel getLabelRight() {
		if ( labelRight == null ) {
			labelRight = new JLabel();
			labelRight.setFont(SJsdlViewConst.FONT_DIALOG_CONTENTS);
			labelRight.setOpaque( false );
		}
		return labelRight;
	}

	// ステータスアイコンを生成して返す
	private SJsdlStatusIcon getIcon() {
		if ( icon == null ) {
			icon = new SJsdlStatusIcon();
		}
		return icon;
	}

}
