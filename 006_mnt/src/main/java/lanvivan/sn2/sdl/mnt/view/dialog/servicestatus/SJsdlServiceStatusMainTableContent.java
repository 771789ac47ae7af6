/*
 * Panel that stacks one detail row per service status entry, each 20 high and placed at y = index
 * × 20. Because the layout is null, the preferred size is set to rows × 20 so the enclosing scroll
 * pane knows the list height. For example, 12 entries give 240, which is taller than the 226-high
 * list area, so the vertical scrollbar appears.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.servicestatus;

import java.awt.Dimension;

import javax.swing.JPanel;

import lanvivan.sn2.sdl.com.data.SJsdlServiceStatusData;
import lanvivan.sn2.sdl.com.data.SJsdlUnitData;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * メインリスト部品クラス
 */
public class SJsdlServiceStatusMainTableContent extends JPanel {
	private static final long serialVersionUID = 1958904220994759016L;
	private static final String CLASSNAME = "SJsdlServiceStatusMainTableContent";
	/* プロパティ */
	private static final int WIDTH_STATUSLIST = 360;	// ステータス一覧幅

	// コンストラクタ
	public SJsdlServiceStatusMainTableContent(SJsdlUnitData unitData) {
		super( null );
		init( unitData );
		SJsdlApplicationManager.putLog( CLASSNAME, "SJsdlServiceStatusMainTableContent", "Created." );
	}
	// 初期化
	public void init(SJsdlUnitData unitData) {
		SJsdlApplicationManager.putLog( CLASSNAME, "init", "Start." );
		this.setOpaque( false );
		this.setPreferredSize( new Dimension( WIDTH_STATUSLIST, unitData.getDetailStatus().size() * SJsdlServiceStatus.SIZE_DIM_DEAILSTATUS.height) );
		int index = 0;
		for ( SJsdlServiceStatusData data : unitData.getDetailStatus() ) {
			SJsdlServiceStatus status = new SJsdlServiceStatus( data );
			// Width and height come from the row's own size constant, which keeps the row
			// positions and the preferred height in step.
			status.setBounds( 0, index * SJsdlServiceStatus.SIZE_DIM_DEAILSTATUS.height, SJsdlServiceStatus.SIZE_DIM_DEAILSTATUS.width, SJsdlServiceStatus.SIZE_DIM_DEAILSTATUS.height);
			this.add( status );
			index ++;
		}
 		SJsdlApplicationManager.putLog( CLASSNAME, "init", "End." );
	}
}
