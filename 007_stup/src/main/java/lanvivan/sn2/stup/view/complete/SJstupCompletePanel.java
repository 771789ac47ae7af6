/*
 * Complete screen: a large info icon and the completion message at fixed positions, and a footer
 * with a Close button that calls completeClose in the application manager. Only the footer follows
 * the panel size.
 */
package lanvivan.sn2.stup.view.complete;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.base.SJstupContentsFooter;
import lanvivan.sn2.stup.view.base.SJstupContentsPanel;
import lanvivan.sn2.stup.view.com.SJstupButtonBase;
import lanvivan.sn2.stup.view.com.SJstupContentsLabel;

/**
 * 完了画面: 完了のメッセージとCloseボタン。
 */
public class SJstupCompletePanel extends SJstupContentsPanel {
	private static final long serialVersionUID = 7904133207513541287L;

	/**
	 * These fields are set before the constructor body runs. The base constructor does not call
	 * recalculate, so the fields are ready when the first setBounds arrives.
	 */
	private JLabel icon = new JLabel(SJstupButtonBase.getIcon(SJstupConst.PATH_ICON_INFO_LARGE));
	private SJstupContentsLabel message = new SJstupContentsLabel("COMPLETE_MESSAGE", new Rectangle(120, 48, 840, 64));
	private SJstupContentsFooter footer = new SJstupContentsFooter();

	public SJstupCompletePanel() {
		super();
		setBackground(SJstupConst.COLOR_CONTENTS_FIELD);
		// The icon takes x 40 to 104, and the message starts at 120, which leaves a 16-pixel gap.
		icon.setBounds(40, 48, 64, 64);
		message.setFont(SJstupConst.FONT_CONTENTS_LARGE);
		add(icon);
		add(message);
		// The Close button gets its place only when recalculate sets the footer bounds.
		footer.add(new SJstupButtonBase("BUTTON_CLOSE", SJstupConst.PATH_CLOSE_BUTTON_IMAGE,
				SJstupConst.PATH_CLOSE_BUTTON_OVER_IMAGE, SJstupConst.PATH_CLOSE_BUTTON_DOWN_IMAGE,
				new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						SJstupApplicationManager.completeClose();
					}
				}));
		add(footer);
	}

	@Override
	protected void recalculate(Rectangle newBounds) {
		// The footer is pinned to the bottom across the full width. For example, a panel 600 high
		// and a footer 39 high give y 561.
		footer.setBounds(0, newBounds.height - SJstupConst.SIZE_CONTENTS_FOOTER_HEIGHT, newBounds.width,
				SJstupConst.SIZE_CONTENTS_FOOTER_HEIGHT);
	}
}
