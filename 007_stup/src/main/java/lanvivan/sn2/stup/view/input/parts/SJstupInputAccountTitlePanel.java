/*
 * Heading strip for the account section; it passes the account icon and its message ID to
 * SJstupInputTitlePanel.
 */
package lanvivan.sn2.stup.view.input.parts;

import lanvivan.sn2.stup.com.SJstupConst;

/**
 * 入力画面の見出し(アカウント設定)。
 */
public class SJstupInputAccountTitlePanel extends SJstupInputTitlePanel {
	private static final long serialVersionUID = 6139528410073524017L;

	public SJstupInputAccountTitlePanel() {
		super(SJstupConst.PATH_ICON_ACCOUNT, "INPUT_ACCOUNT_TITLE");
	}
}
