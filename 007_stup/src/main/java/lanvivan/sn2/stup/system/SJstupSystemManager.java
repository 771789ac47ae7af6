/*
 * Starts the initial setting GUI. main installs a process-wide handler for uncaught exceptions,
 * points the shared logger at this tool's file, reads settings through init, and only then builds
 * and shows the top frame.
 */
package lanvivan.sn2.stup.system;

import lanvivan.sn2.sdl.com.util.SJsdlLogUty;
import lanvivan.sn2.stup.com.SJstupException;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.com.util.SJstupSettingUtility;
import lanvivan.sn2.stup.view.base.SJstupTopFrame;

/**
 * <h1>SN2 initial setting system management class.</h1>
 * <div>Controls starting GUI.</div>
 */
public class SJstupSystemManager {
    /** <h1>Own class name</h1> **/
    private static final String CLASSNAME = "SJstupSystemManager";

    /** <h1>Top-level frame</h1> **/
    private static SJstupTopFrame ui = null;

    /**
     * <h2>Main entry point.</h2>
     * 
     * @param args
     *            Start up parameter
     */
    public static void main(String[] args) {
        // キャッチできなかった例外の処理を設定
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                e.printStackTrace();
                SJsdlLogUty.putError(CLASSNAME, "main",
                        "UncaughtException occured", e);
                // ui is assigned only after the SJstupTopFrame constructor returns, so a failure
                // in init or during frame construction lands here and shows an error dialog. If
                // that dialog itself fails, or once the frame exists, the application exits.
                if (ui == null) {
                    try {
                        SJstupException exception = SJstupApplicationManager
                                .createException(null);
                        SJstupApplicationManager.showErrorDialog(exception,
                                true);
                    } catch (Exception e1) {
                        SJstupApplicationManager.exit();
                    }
                } else {
                    SJstupApplicationManager.exit();
                }
            }
        });
        // Both logger fields are assigned before any putLog call in this method.
        SJsdlLogUty.logFileName = "InitialStartup_Log.log";
        SJsdlLogUty.logFunction = "InitialStartup";
        SJsdlLogUty.putLog(CLASSNAME, "main", "Start");

        // 必要な設定を読み込む。
        init();
        // Built after init, so the settings have already been read when the frame is constructed.
        ui = new SJstupTopFrame();
        ui.setVisible(true);
    }

    /**
     * <h2>Initialize.</h2>
     */
    private static void init() {
        SJsdlLogUty.putLog(CLASSNAME, "init", "Start");
        SJstupSettingUtility.readSettings();
        SJsdlLogUty.putLog(CLASSNAME, "init", "End");
    }
}
