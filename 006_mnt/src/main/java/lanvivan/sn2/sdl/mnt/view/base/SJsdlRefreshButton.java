/*
 * Refresh button built on SJsdlButtonBase. Its protected getters supply the classpath paths of its
 * default, over and down images and a tooltip message ID. The constructor adds one action
 * listener, and every click asks SJsdlApplicationManager to refresh the unit list with the flag
 * true.
 */
package lanvivan.sn2.sdl.mnt.view.base;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lanvivan.sn2.sdl.mnt.com.SJsdlButtonBase;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * 更新ボタンクラス.
 */
public class SJsdlRefreshButton extends SJsdlButtonBase{

  /**
   * SJsdlRefreshButton
   */
  private static final long serialVersionUID = 536381589175041749L;

  /** クラス・メソッド名 */
  private static final String CLASSNAME = "SJsdlRefreshButton";
  /** メッセージID(ツールチップ) */
  private static final String MESSAGE_ID_TOOLTIP = "REFRESH_BUTTON_TOOLTIP";  

  /**
   * コンストラクタ.
   */
  public SJsdlRefreshButton() {
    super();
    // Runs once per instance, after the base constructor, so each button holds exactly one refresh
    // listener.
    init();
    
    SJsdlApplicationManager.putLog(CLASSNAME, "SJsdlRefreshButton", "Created.");
  }
  
  /**
   * 初期化処理
   */
  private void init() {
    SJsdlApplicationManager.putLog(CLASSNAME, "init", "Start.");
    // -----------------------------------------------------------
    // Listner追加
    // -----------------------------------------------------------
    // ActionListnerの登録
    this.addActionListener(new ActionListener() {
      // Runs on each action event, so every click starts its own refreshUnitList(true) call.
      @Override
      public void actionPerformed(ActionEvent e) {
        //リフレッシュ
        SJsdlApplicationManager.refreshUnitList(true);
      }
    });
    SJsdlApplicationManager.putLog(CLASSNAME, "init", "End.");
  }
  
  /**
   * デフォルト画像ファイルパスの取得処理.
   * @return デフォルト画像ファイルパス
   */
  protected String getDefaultImgPath() {
    // Classpath-relative path of the normal-state image, in the same img/button folder as the over
    // and down images.
    return "img/button/refresh_btn_default.png";
  }
  
  /**
   * オーバー画像ファイルパスの取得処理.
   * @return オーバー画像ファイルパス
   */
  protected String getOverImgPath() {
    return "img/button/refresh_btn_over.png";
  }
  
  /**
   * ダウン画像ファイルパスの取得処理.
   * @return ダウン画像ファイルパス
   */
  protected String getDownImgPath() {
    return "img/button/refresh_btn_down.png";
  }
  
  /**
   * ツールチップメッセージIDの取得
   * @return ツールチップメッセージID
   */
  protected String getToolTipID() {
    // Returns a message ID, not the tooltip text itself.
    return MESSAGE_ID_TOOLTIP;
  }
}
