/*
 * Builds the main maintenance window with absolute positioning: a 40-pixel header with version
 * information at the left and the refresh button at the right, and the unit list filling the rest.
 * Construction registers the frame with the application manager before building the parts. Each
 * resize of the main panel re-runs the placement. Closing the window is routed to the manager's
 * exit rather than closing the frame directly.
 */
package lanvivan.sn2.sdl.mnt.view.base;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;
import lanvivan.sn2.sdl.mnt.view.unitList.SJsdlUnitListContent;
import lanvivan.sn2.sdl.mnt.view.unitList.SJsdlUnitListScroll;

/**
 * 保守画面のトップフレームです。
 * 上部にバージョン情報(MPC IP)と更新ボタン、その下にユニット一覧を表示します。
 */
public class SJsdlTopFrame extends JFrame {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 1906335587417931046L;

	/** クラス名 */
	private static final String CLASSNAME = "SJsdlTopFrame";
	/** メッセージID(タイトル) */
	private static final String MESSAGE_ID_TITLE = "MAINTENANCE_TITLE";
	/** メインパネルの初期サイズ */
	private static final Dimension SIZE_DIM_MAIN = new Dimension(1080, 760);
	/** ヘッダの高さ */
	private static final int HEIGHT_HEADER = 40;

	/** メインパネル */
	private JPanel mainPanel = null;
	/** バージョン情報 */
	private SJsdlVersionInfo verInfo = null;
	/** 更新ボタン */
	private SJsdlRefreshButton refreshButton = null;
	/** ユニット一覧 */
	private SJsdlUnitListScroll unitListScroll = null;

	/**
	 * コンストラクタ
	 */
	public SJsdlTopFrame() {
		super();
		// Registered before init, so the manager already holds this frame while the parts below
		// are created.
		SJsdlApplicationManager.setTopFrame(this);
		init();
		SJsdlApplicationManager.putLog(CLASSNAME, "SJsdlTopFrame", "Created.");
	}

	/**
	 * 初期化処理
	 */
	private void init() {
		SJsdlApplicationManager.putLog(CLASSNAME, "init", "Start.");
		this.setTitle(SJsdlApplicationManager.getGuidance(MESSAGE_ID_TITLE) + " " + SJsdlApplicationManager.getVersion());
		// The frame does not close by itself; the listener below passes the close request to
		// SJsdlApplicationManager.exit.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				SJsdlApplicationManager.exit();
			}
		});

		verInfo = new SJsdlVersionInfo();
		// Centres the version info vertically in the header; a 14-pixel-high part gets y = (40 -
		// 14) / 2 = 13.
		verInfo.setLocation(16, (HEIGHT_HEADER - verInfo.getHeight()) / 2);
		SJsdlApplicationManager.setVersionInfo(verInfo);
		refreshButton = new SJsdlRefreshButton();
		unitListScroll = new SJsdlUnitListScroll(new SJsdlUnitListContent());

		getMainPanel().add(verInfo);
		getMainPanel().add(refreshButton);
		getMainPanel().add(unitListScroll);
		getMainPanel().addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				layoutParts();
			}
		});
		this.setContentPane(getMainPanel());
		// pack sizes the panel to its 1080x760 preferred size. That size change fires
		// componentResized, and layoutParts is the only place the button and the list get their
		// bounds.
		this.pack();
		this.setLocationRelativeTo(null);
		SJsdlApplicationManager.putLog(CLASSNAME, "init", "End.");
	}

	/**
	 * サイズに合わせて部品を配置します。
	 */
	private void layoutParts() {
		Dimension size = getMainPanel().getSize();
		// Keeps a 16-pixel right margin: in a 1080-wide panel, a 24-pixel button goes to x = 1080
		// - 24 - 16 = 1040.
		refreshButton.setLocation(size.width - refreshButton.getWidth() - 16,
				(HEIGHT_HEADER - refreshButton.getHeight()) / 2);
		// The list takes the full width and all the height below the header, for example 760 - 40
		// = 720.
		unitListScroll.setBounds(0, HEIGHT_HEADER, size.width, size.height - HEIGHT_HEADER);
	}

	/**
	 * メインパネルを取得します。
	 * @return メインパネル
	 */
	public JPanel getMainPanel() {
		if (mainPanel == null) {
			// With a null layout, children appear only at the bounds or locations set on them
			// explicitly.
			mainPanel = new JPanel(null);
			mainPanel.setPreferredSize(SIZE_DIM_MAIN);
			mainPanel.setBackground(SJsdlViewConst.COLOR_MAIN_BG);
		}
		return mainPanel;
	}
}
