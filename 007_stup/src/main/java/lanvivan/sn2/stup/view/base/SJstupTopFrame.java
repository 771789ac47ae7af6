/*
 * Builds the fixed-size main window. init registers the frame with SJstupApplicationManager,
 * installs the lazily created main panel as the content pane, and sets the title from the guidance
 * text for TITLE along with an icon from the classpath. Closing the window exits the process.
 */
package lanvivan.sn2.stup.view.base;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;

/**
 * <h1>Top-level frame class.</h1>
 * <div>Provides a class related to the top-level frame.</div>
 */
public class SJstupTopFrame extends JFrame {
    /** <h1>Serial Version UID</h1> **/
    private static final long serialVersionUID = 1558987276216415952L;

    /** <h1>Own class name</h1> **/
    private static final String CLASSNAME = "SJstupTopFrame";
    /** <h1>Message ID, Title</h1> **/
    private static final String MESSAGE_ID_TITLE = "TITLE";

    /**
     * <h1>Main panel.</h1>
     **/
    private SJstupMainPanel mainPanel = null;
    /**
     * <h1>Icon Image.</h1>
     **/
    private Image iconImg = null;

    /**
     * <h2>Constructor.</h2>
     */
    public SJstupTopFrame() {
        super();
        init();
        SJstupApplicationManager.putLog(CLASSNAME, " " + CLASSNAME,
                "Created.");
    }

    /**
     * <h2>Initialize.</h2>
     */
    private void init() {
        SJstupApplicationManager.putLog(CLASSNAME, "init", "Start.");
        // Registered before getMainPanel creates the panels.
        SJstupApplicationManager.setTopFrame(this);
        this.setSize(new Dimension(1040, 818));
        this.setResizable(false);
        this.setContentPane(getMainPanel());
        // タイトルセット
        String title = SJstupApplicationManager.getGuidance(MESSAGE_ID_TITLE);
        this.setTitle(title);
        try {
            SJstupApplicationManager.putLog(CLASSNAME, "init",
                    "Read icon Image");
            // If the resource is absent, getResource returns null and ImageIO.read throws
            // IllegalArgumentException; that and any read error are caught, leaving the default
            // icon.
            iconImg = ImageIO.read(getClass().getClassLoader().getResource(
                    "img/stup/icon.png"));
        } catch (Exception e) {
            e.printStackTrace();
            SJstupApplicationManager.putError(CLASSNAME, "init",
                    "error occured", e);
            iconImg = null;
        }
        if (iconImg != null) {
            this.setIconImage(iconImg);
        }
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent arg0) {
                // Closing the window ends the whole JVM with status 0, not just this frame.
                Runtime.getRuntime().exit(0);
            }
        });// 画面を閉じた時の処理
        SJstupApplicationManager.putLog(CLASSNAME, "init", "End.");
    }

    /**
     * <h2>Returns main panel.</h2>
     * 
     * @return Main panel
     */
    public SJstupMainPanel getMainPanel() {
        // Created once, on the first call. initAfter runs right after the constructor, as
        // SJstupMainPanel requires, to lay out and add its contents panels and banner and to lay
        // them out again on resize.
        if (mainPanel == null) {
            mainPanel = new SJstupMainPanel();
            mainPanel.initAfter();
            mainPanel.setVisible(true);
        }
        return mainPanel;
    }
}
