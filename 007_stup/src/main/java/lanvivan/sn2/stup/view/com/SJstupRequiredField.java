/*
 * Red bold asterisk for a required field, sized and placed from the bounds of its label.
 */
package lanvivan.sn2.stup.view.com;

import javax.swing.JLabel;

import lanvivan.sn2.stup.com.SJstupConst;

/**
 * 必須項目の印(赤の「*」)。指定したラベルの左に置く。
 */
public class SJstupRequiredField extends JLabel {
	private static final long serialVersionUID = 3410575268452719625L;

	// 印の幅
	private static final int WIDTH = 12;

	/**
	 * @param label 必須項目のラベル
	 */
	public SJstupRequiredField(SJstupContentsLabel label) {
		super("*");
		setFont(SJstupConst.FONT_CONTENTS_BOLD);
		setForeground(SJstupConst.COLOR_CONTENTS_REQ);
		// The mark fills the 12-pixel strip to the left of the label, with the same top and
		// height. For example, a label at x 200 puts the mark at x 188.
		setBounds(label.getX() - WIDTH, label.getY(), WIDTH, label.getHeight());
	}
}
