/*
 * Transparent panel with no layout manager that places two labels side by side by fixed bounds: a
 * heading whose text comes from the UNITLIST_IPADDR guidance message, and a value label that
 * starts empty. Both labels are created lazily by getters that build each one once and return the
 * same instance after that. The heading also gets a mouse listener and a border that draws a white
 * underline as wide as its text. The value label is public through getIP, so other code can set
 * the address text.
 */
package lanvivan.sn2.sdl.mnt.view.base;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

/**
 * バージョン情報表示用パネルクラス
 */
public class SJsdlVersionInfo extends JPanel {
  /**
   * SJsdlVersionInfo
   */
  private static final long serialVersionUID = 5427633512694081275L;
  
  /** クラス・メソッド名 */
  private static final String CLASSNAME = "SJsdlVersionInfo";
  /** メッセージID(IPアドレス)*/
  private static final String MESSAGE_ID_IPADDR = "UNITLIST_IPADDR";
  /** IP見出し用ラベルの表示範囲 */
  private static final Rectangle BOUNDS_RECT_IP_LABEL = new Rectangle(0, 0, 80, 14);
  /** IP表示用ラベルの表示範囲*/
  private static final Rectangle BOUNDS_RECT_IP = new Rectangle(80, 0, 100, 14);

  /** IP見出し用ラベル */
  private JLabel ipLabel = null;
  /** IP表示用ラベル */
  private JLabel ip = null;
  
  /**
   * コンストラクタ
   */
  public SJsdlVersionInfo() {
    // A null layout manager means children appear only where setBounds puts them. Both label
    // rectangles must fit inside SIZE_DIM_VERINFO.
    super(null);
    // 初期化処理
    init();
    SJsdlApplicationManager.putLog(CLASSNAME, "SJsdlVersionInfo", "Created.");
  }
  
  /**
   * 初期化処理
   */
  private void init() {
    SJsdlApplicationManager.putLog(CLASSNAME, "init", "Start.");
    // Without a layout manager this panel does not size itself, so its size is set from the
    // constant.
    this.setSize(SJsdlViewConst.SIZE_DIM_VERINFO.width, SJsdlViewConst.SIZE_DIM_VERINFO.height);
    this.setOpaque(false);
    // パネルへの追加
    this.add(getIPLabel());
    this.add(getIP());
    // ------------------------------------------------------------------------
    // 登録処理
    // ------------------------------------------------------------------------
    // MouseListnerの登録
    getIPLabel().addMouseListener(new SJsdlIPAddressMouseListner());
    SJsdlApplicationManager.putLog(CLASSNAME, "init", "End.");
  }
  
  /**
   * IP見出し用ラベルの取得
   * @return IP見出し用ラベル
   */
  private JLabel getIPLabel() {
    if (ipLabel == null) {
      ipLabel = new JLabel();
      ipLabel.setBounds(BOUNDS_RECT_IP_LABEL);
      ipLabel.setFont(SJsdlViewConst.FONT_UNITPANEL_CONTENTS);
      ipLabel.setForeground(SJsdlViewConst.COLOR_UNITPANEL_TEXT);
      ipLabel.setOpaque(false);
      ipLabel.setText(SJsdlApplicationManager.getGuidance(MESSAGE_ID_IPADDR));
      ipLabel.setBorder(new Border() {
        @Override
        public boolean isBorderOpaque() {
          return false;
        }
        @Override
        public Insets getBorderInsets(Component c) {
          // Reserves one pixel row at the bottom for the underline drawn in paintBorder.
          return new Insets(0, 0, 1, 0);
        }
        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int w,
            int h) {
          // テキスト幅分の下線を描画
          int width = getIPLabel().getPreferredSize().width;
          int height = getIPLabel().getSize().height;
          g.setColor(Color.WHITE);
          g.fillRect(x, y + height - 1, width, 1);
        }
      });
    }
    return ipLabel;
  }
  
  /**
   * IP表示用ラベルの取得処理
   * @return IP表示用ラベル
   */
  public JLabel getIP() {
    if (ip == null) {
      ip = new JLabel();
      ip.setBounds(BOUNDS_RECT_IP);
      ip.setFont(SJsdlViewConst.FONT_UNITPANEL_CONTENTS);
      ip.setForeground(SJsdlViewConst.COLOR_UNITPANEL_TEXT);
      ip.setOpaque(false);
      // The address is left blank here and is filled in by whoever calls getIP.
      ip.setText("");
    }
    return ip;
  }
 
}
