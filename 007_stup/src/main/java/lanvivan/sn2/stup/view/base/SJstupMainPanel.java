package lanvivan.sn2.stup.view.base;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.complete.SJstupCompletePanel;
import lanvivan.sn2.stup.view.input.SJstupInputPanel;
import lanvivan.sn2.stup.view.progress.SJstupProgressPanel;
import lanvivan.sn2.stup.view.title.SJstupTitlePanel;

/**
 * <h1>Main panel class.</h1>
 * <div>Provides a class related to the main panel.</div>
 */
public class SJstupMainPanel extends JPanel {
    /** <h1>Serial Version UID</h1> **/
    private static final long serialVersionUID = 532937041501315996L;

    /** <h1>Own class name</h1> **/
    private static final String CLASSNAME = "SJstupMainPanel";

    /**
     * <h1>Rectangle for banner<br>
     * バナー用四角.</h1>
     **/
    private Rectangle bounds_banner = new Rectangle();
    /**
     * <h1>Banner frame<br>
     * バナーパネル.</h1>
     **/
    private SJstupBanner banner = null;
    /** <h1>Background color of Main panel</h1> **/
    private final Color COLOR_MAINPANEL_BG = new Color(64, 64, 64);

    /**
     * <h1>Rectangle for contents<br>
     * コンテンツ用四角.</h1>
     **/
    private Rectangle bounds_contents = new Rectangle();
    /**
     * <h1>List of contents panel<br>
     * コンテンツ群.</h1>
     **/
    private ArrayList<SJstupContentsPanel> contents = null;

    /**
     * <h2>Constructor.</h2>
     */
    public SJstupMainPanel() {
        // A null layout means every child is placed only by the explicit bounds set in the
        // recalculate methods.
        super(null);
        init();
        SJstupApplicationManager.putLog(CLASSNAME, CLASSNAME, "Created.");
    }

    /**
     * <h2>Recalculate position of contents.</h2>
     */
    private void recalculateContents() {
        SJstupApplicationManager.putLog(CLASSNAME, "recalculateContents", "Start.");
        Dimension dimension = this.getSize();
        int mainPanelWidth = dimension.width;
        int mainPanelHeight = dimension.height;

        // The banner is sized before the contents, so the 31-pixel banner height matches
        // h_maintenance in the contents layout.
        recalculateBanner(mainPanelWidth, mainPanelHeight);
        recalculateContents(mainPanelWidth, mainPanelHeight);

        this.repaint();
        SJstupApplicationManager.putLog(CLASSNAME, "recalculateContents", "End.");
    }

    /**
     * <h2>Recalculate banner position.</h2>
     * 
     * @param mainPanelWidth
     *            Width of main panel
     * @param mainPanelHeight
     *            Height of main panel
     */
    private void recalculateBanner(int mainPanelWidth, int mainPanelHeight) {
        int x = 0;
        int y = 0;
        int w = mainPanelWidth;
        int h = 31;
        // バナーを配置
        bounds_banner.setLocation(x, y);
        bounds_banner.setSize(w, h);
        getBanner().setBounds(bounds_banner);
    }

    /**
     * <h2>Recalculate position of contents.</h2>
     * 
     * @param mainPanelWidth
     *            Width of main panel
     * @param mainPanelHeight
     *            Height of main panel
     */
    private void recalculateContents(int mainPanelWidth, int mainPanelHeight) {
        int x_mainPanel = 0;
        int y_mainPanel = 0;
        int w_mainPanel = mainPanelWidth;
        int h_mainPanel = mainPanelHeight;
        Rectangle bounds_mainPanel = new Rectangle(x_mainPanel, y_mainPanel,
                w_mainPanel, h_mainPanel);
        // The title panel at index 0 fills the whole panel, and its banner area is not excluded.
        getContents().get(0).setBounds(bounds_mainPanel);

        int h_maintenance = 31;

        int x = 16;
        int y = h_maintenance + 16;
        int w = w_mainPanel - 16 * 2;
        // Every other panel gets a 16-pixel margin below the banner and on all sides. At 1040x818
        // the area is 16,47 with size 1008x739. Very small sizes give negative dimensions.
        int h = h_mainPanel - h_maintenance - 16 * 2;

        bounds_contents.setLocation(x, y);
        bounds_contents.setSize(w, h);
        // All screens after index 0 share the same bounds and overlap, with visibility deciding
        // which one shows.
        for (int i = 1; i < getContents().size(); i++) {
            getContents().get(i).setBounds(bounds_contents);
        }
    }

    /**
     * <h2>Initialize.</h2>
     */
    private void init() {
        SJstupApplicationManager.putLog(CLASSNAME, "init", "Start.");
        // A fixed size is set first so the first layout pass has non-zero dimensions before the
        // panel is added to a frame.
        this.setSize(1040, 818);
        recalculateContents();
        SJstupApplicationManager.putLog(CLASSNAME, "init", "End.");
    }

    /**
     * <h2>Initialize this class.<br>
     * 当クラスの初期化を行う。</h2>
     * <div>Call after creating an instance of this class.<br>
     * このクラスのインスタンス生成後に呼ぶこと。</div>
     */
    public void initAfter() {
        SJstupApplicationManager.putLog(CLASSNAME, "initAfter", "Start.");
        recalculateContents();

        this.setBackground(COLOR_MAINPANEL_BG);

        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                recalculateContents();
            }
        });

        for (int i = 0; i < getContents().size(); i++) {
            // Contents are added before the banner. With a null layout, earlier children paint on
            // top, so overlapping content covers the banner.
            this.add((Component) getContents().get(i));
        }

        this.add(getBanner());
        SJstupApplicationManager.putLog(CLASSNAME, "initAfter", "End.");
    }

    /**
     * <h2>Returns banner frame.</h2>
     * 
     * @return Banner frame
     */
    private SJstupBanner getBanner() {
        if (banner == null) {
            banner = new SJstupBanner();
        }
        return banner;
    }

    /**
     * <h2>Returns list of contents panel.</h2>
     * 
     * @return List of contents panel
     */
    public ArrayList<SJstupContentsPanel> getContents() {
        if (contents == null) {
            contents = new ArrayList<SJstupContentsPanel>();
            SJstupContentsPanel item = null;
            // title
            item = new SJstupTitlePanel();
            item.setVisible(true);
            contents.add(item);
            // input
            item = new SJstupInputPanel();
            item.setVisible(false);
            contents.add(item);
            // progress
            item = new SJstupProgressPanel();
            item.setVisible(false);
            contents.add(item);
            // complete
            item = new SJstupCompletePanel();
            item.setVisible(false);
            contents.add(item);
        }
        return contents;
    }

    /**
     * <h2>Set screen.</h2>
     * 
     * @param index
     *            Screen number
     * @throws Exception
     */
    public void setScreen(int index) throws Exception {
        // The target is shown before the others are hidden, so at no point is every screen hidden.
        // An index outside 0 to 3 throws IndexOutOfBoundsException before any visibility changes.
        getContents().get(index).setVisible(true);
        for (int i = 0; getContents().size() > i; i++) {
            if (i != index) {
                getContents().get(i).setVisible(false);
            }
        }
    }
}
