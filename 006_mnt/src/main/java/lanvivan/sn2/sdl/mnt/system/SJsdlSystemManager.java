/*
 * Program entry point. It first installs a default handler for uncaught exceptions, then logs the
 * version, reads settings, builds and shows the top frame, and only after that initialises the
 * monitor system. The static ui field is assigned only after SJsdlTopFrame is constructed, so an
 * exception thrown before or during frame construction reaches the handler with ui still null.
 */
package lanvivan.sn2.sdl.mnt.system;

import lanvivan.sn2.sdl.com.SJsdlFunctionManager;
import lanvivan.sn2.sdl.com.util.SJsdlLogUty;
import lanvivan.sn2.sdl.com.util.SJsdlSettingUtility;
import lanvivan.sn2.sdl.mnt.view.base.SJsdlTopFrame;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * System 管理クラス
 */
public class SJsdlSystemManager {
  
  /** クラス・メソッド名 */
  private static final String CLASSNAME = "SJsdlSystemManager";
  /** ユーザインターフェイスフレーム */
  private static SJsdlTopFrame ui = null;

  /**
   * メイン処理
   * @param args コマンドライン引数
   */
  public static void main(String[] args) {
    // ハンドリングされない例外のハンドリング設定
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
      // With no frame yet, it tries an error dialog with the exit flag true and calls exit itself
      // only if the dialog throws. Once a frame exists it skips the dialog and calls exit
      // directly.
      public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        SJsdlLogUty.putError(CLASSNAME, "main", "UncaughtException occured", e);
        // エラーダイアログ表示し、終了処理を実行する。
        // エラーダイアログ表示時に例外が発生した場合、単純に終了処理を実行する。
        // ウィンドウが生成されていない時にダイアログ表示を行うと例外が発生する。
        
        // ウィンドウの生成有無チェック
        if (ui == null) {
          // ウィンドウ未生成の場合
          // ダイアログ表示時に例外発生の可能性有りの為、例外ハンドリングする。
          try {
            // エラーダイアログの表示(終了フラグ=true)
            SJsdlApplicationManager.showErrorDialog(SJsdlApplicationManager.createException(null), true);
          } catch (Exception ex) {
            // 例外発生時の終了処理
            SJsdlApplicationManager.exit();
          }
        } else {
          // ウィンドウ生成済みの場合
          // 終了処理を呼び出す。
          SJsdlApplicationManager.exit();
        }
      }
    });
    
    // Start処理
    SJsdlLogUty.putLog(CLASSNAME, "main", "Start(SupervisorVer:" + SJsdlFunctionManager.getVersion() + ")");
    // 初期化処理
    init();
    // フレーム生成
    ui = new SJsdlTopFrame();
    // フレーム表示
    ui.setVisible(true);
    // Monitorシステム初期化処理
    SJsdlApplicationManager.init();
  }

  /**
   * 初期化処理
   */
  private static void init() {
    // Runs in main before the frame is created, so settings are already loaded when SJsdlTopFrame
    // and SJsdlApplicationManager.init run.
    SJsdlLogUty.putLog(CLASSNAME, "init", "Start");
    // 設定読み込み
    SJsdlSettingUtility.readSettings();
    SJsdlLogUty.putLog(CLASSNAME, "init", "End");
  }
}
