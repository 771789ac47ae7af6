/*
 * Paints one solid colour band along each side of a component, each band as thick as the matching
 * inset. paintBorder reads its thickness through getBorderInsets, so the Insets given to the
 * constructor set both the space Swing reserves and what is painted. An inset of 0 leaves that
 * side unpainted.
 */
package lanvivan.sn2.sdl.mnt.com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * 特定の辺のみ指定色のボーダを描画するボーダクラス
 */
public class SJsdlBorder implements Border {
  private Color col = Color.BLACK;
  private Insets inset = new Insets(1, 1, 1, 1);
  
  /**
   * コンストラクタ
   * @param inset
   * @param col
   */
  public SJsdlBorder(Insets inset, Color col) {
    super();
    this.inset = inset;
    this.col = col;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
    Insets ins = getBorderInsets(c);
    g.setColor(this.col);
    g.fillRect(x               , y                , ins.left  , height         );
    g.fillRect(x               , y                , width     , ins.top        );
    // The right band starts at the right edge minus its width, e.g. x=0, width=100, right=2 fills
    // columns 98 and 99.
    g.fillRect(x+width-ins.right, y               , ins.right , height         );
    g.fillRect(x               , y+height-ins.bottom, width     , ins.bottom    );
  }
  
  public Insets getBorderInsets(Component c) {
    return(inset);
  }
  
  /**
   * false tells Swing the border does not cover its whole area, so whatever lies beneath it must
   * still be painted.
   */
  public boolean isBorderOpaque() {
    return(false);
  }
}
