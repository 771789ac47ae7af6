/*
 * Shows a component's status as an icon picked from seven images by an integer code. The images
 * are static, so all instances share them. Each constructor calls readImage, which loads only the
 * images whose field is still null, so a successful load happens once per class loader and a
 * failed one is tried again by the next instance. setStatus maps the code to one of these images
 * and sets it as the label icon, or clears the icon when that image is missing.
 */
package lanvivan.sn2.sdl.mnt.com;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * ユニットパネルステータス表示クラス
 */
public class SJsdlStatusIcon extends JLabel{

  /**
   * SJsdlUnitPanelStatusIcon
   */
  private static final long serialVersionUID = -6680330982536747566L;

  /** クラス・メソッド名 */
  private static final String CLASSNAME = "SJsdlUnitPanelStatusIcon";
  /** ステータスアイコン(ステータス：正常) */
  private static BufferedImage statusIconImgReady = null;
  /** ステータスアイコン(ステータス：異常) */
  private static BufferedImage statusIconImgWarning = null;
  /** ステータスアイコン(ステータス：初期状態) */
  private static BufferedImage statusIconImgInitial = null;
  /** ステータスアイコン(ステータス：実行処理系) */
  private static BufferedImage statusIconImgProcess = null;
  /** ステータスアイコン(ステータス：停止) */
  private static BufferedImage statusIconImgStop = null;
  /** ステータスアイコン(ステータス：エラー) */
  private static BufferedImage statusIconImgError = null;
  /** ステータスアイコン(ステータス：不明) */
  private static BufferedImage statusIconImgUnknown = null;
  
  /**
   * コンストラクタ.
   */
  public SJsdlStatusIcon() {
    super();
    // 画像の読み込み
    readImage();
    SJsdlApplicationManager.putLog(CLASSNAME, "SJsdlUnitPanelStatusIcon", "Created.");
  }
  
  /**
   * ステータス変更通知処理
   * @param status ステータス
   */
  public void setStatus(int status) {

    SJsdlApplicationManager.putLog(CLASSNAME, "setStatus", "Start(status=" + status + ")");
    
    // ステータスアイコンを決定
    BufferedImage img = null;
    ImageIcon icon = null;
    // Codes 6 and 8 and every unlisted code share the error image, e.g. status 0 or 9 falls to
    // default and shows the error icon.
    switch(status) {
    case 6:
      //ステータス：エラー
      img = statusIconImgError;
      break;
    case 5:
      //ステータス：初期状態
      img = statusIconImgInitial;
      break;
    case 1:
      //ステータス：正常
      img = statusIconImgReady;
      break;
    case 2:
      //ステータス：実行処理系
      img = statusIconImgProcess;
      break;
    case 4:
      //ステータス：異常
      img = statusIconImgWarning;
      break;
    case 3:
      //ステータス：停止
      img = statusIconImgStop;
      break;
    case 7:
      //ステータス：不明
      img = statusIconImgUnknown;
      break;
    case 8:
      //ステータス：エラー
      img = statusIconImgError;
      break;
    default:
      // 想定しないステータスコード
      img = statusIconImgError;
      break;
    }
    
    // A null image means its load failed in readImage. The label then gets a null icon, which
    // removes any icon shown before instead of keeping the old status.
    if(img != null) {
      icon = new ImageIcon(img);
    }else {
      icon = null;
    }
    // 画像の設定
    this.setIcon(icon);
    SJsdlApplicationManager.putLog(CLASSNAME, "setStatus", "End.");
  }

  
  /**
   * 画像の読み込み
   */
  private void readImage() {
    SJsdlApplicationManager.putLog(CLASSNAME, "readImage", "Start.");
    
    // Reused by each load below. It holds only the most recent lookup and is not read after its
    // own load.
    URL url = null;
    // Each block runs only while its field is null, so images already loaded by an earlier
    // instance are kept and not read again.
    if(statusIconImgReady == null) {
      SJsdlApplicationManager.putLog(CLASSNAME, "readImage", "Read StatusIconImg(Ready)");
      try {
        // getResource returns null when the file is not on the classpath. ImageIO.read then throws
        // IllegalArgumentException, which the catch below handles like any other read failure.
        url = getClass().getClassLoader().getResource("img/icon/status_normal.png");
        statusIconImgReady = ImageIO.read(url);
      }catch(Exception e) {
        e.printStackTrace();
        SJsdlApplicationManager.putError(CLASSNAME, "readImage", "error occured", e);
        statusIconImgReady = null;
      }
    }
    if(statusIconImgWarning == null) {
      SJsdlApplicationManager.putLog(CLASSNAME, "readImage", "Read StatusIconImg(Warning)");
      try {
        url = getClass().getClassLoader().getResource("img/icon/status_warning.png");
        statusIconImgWarning = ImageIO.read(url);
      }catch(Exception e) {
        e.printStackTrace();
        SJsdlApplicationManager.putError(CLASSNAME, "readImage", "error occured", e);
        statusIconImgWarning = null;
      }
    }
    if(statusIconImgInitial == null) {
      SJsdlApplicationManager.putLog(CLASSNAME, "readImage", "Read StatusIconImg(Initial)");
      try {
        url = getClass().getClassLoader().getResource("img/icon/status_warning.png");
        statusIconImgInitial = ImageIO.read(url);
      }catch(Exception e) {
        e.printStackTrace();
        SJsdlApplicationManager.putError(CLASSNAME, "readImage", "error occured", e);
        statusIconImgInitial = null;
      }
    }
    if(statusIconImgProcess == null) {
      SJsdlApplicationManager.putLog(CLASSNAME, "readImage", "Read StatusIconImg(Process)");
      try {
        url = getClass().getClassLoader().getResource("img/icon/status_processing.png");
        statusIconImgProcess = ImageIO.read(url);
      }catch(Exception e) {
        e.printStackTrace();
        SJsdlApplicationManager.putError(CLASSNAME, "readImage", "error occured", e);
        statusIconImgProcess = null;
      }
    }
    if(statusIconImgStop == null) {
      SJsdlApplicationManager.putLog(CLASSNAME, "readImage", "Read StatusIconImg(Stop)");
      try {
        url = getClass().getClassLoader().getResource("img/icon/status_stopped.png");
        statusIconImgStop = ImageIO.read(url);
      }catch(Exception e) {
        e.printStackTrace();
        SJsdlApplicationManager.putError(CLASSNAME, "readImage", "error occured", e);
        statusIconImgStop = null;
      }
    }
    if(statusIconImgError == null) {
      SJsdlApplicationManager.putLog(CLASSNAME, "readImage", "Read StatusIconImg(Error)");
      try {
        url = getClass().getClassLoader().getResource("img/icon/status_error.png");
        statusIconImgError = ImageIO.read(url);
      }catch(Exception e) {
        e.printStackTrace();
        SJsdlApplicationManager.putError(CLASSNAME, "readImage", "error occured", e);
        statusIconImgError = null;
      }
    }
    if(statusIconImgUnknown == null) {
      SJsdlApplicationManager.putLog(CLASSNAME, "readImage", "Read StatusIconImg(Unknown)");
      try {
        url = getClass().getClassLoader().getResource("img/icon/status_unknown.png");
        statusIconImgUnknown = ImageIO.read(url);
      }catch(Exception e) {
        e.printStackTrace();
        SJsdlApplicationManager.putError(CLASSNAME, "readImage", "error occured", e);
        statusIconImgUnknown = null;
      }
    }      

    SJsdlApplicationManager.putLog(CLASSNAME, "readImage", "End.");
  }
}
