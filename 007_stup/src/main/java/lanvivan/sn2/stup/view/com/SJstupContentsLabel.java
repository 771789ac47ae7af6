/*
 * Label showing the guidance text for a message ID, in the contents font and colour, at fixed
 * bounds for the null-layout screens.
 */
package lanvivan.sn2.stup.view.com;

import java.awt.Rectangle;

import javax.swing.JLabel;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;

/**
 * 画面の文言ラベル(ガイダンスのメッセージIDの文言を表示)。
 */
public class SJstupContentsLabel extends JLabel {
	private static final long serialVersionUID = -1828416425079536870L;

	/**
	 * @param messageID メッセージID
	 * @param bounds 位置
	 */
	public SJstupContentsLabel(String messageID, Rectangle bounds) {
		super(SJstupApplicationManager.getGuidance(messageID));
		setFont(SJstupConst.FONT_CONTENTS);
		setForeground(SJstupConst.COLOR_CONTENTS_TEXT);
		// The bounds are set at construction, so SJstupRequiredField can read them right away.
		setBounds(bounds);
	}
}
