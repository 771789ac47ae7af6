/*
 * Heading strip for the network section; it passes the network icon and its message ID to
 * SJstupInputTitlePanel.
 */
package lanvivan.sn2.stup.view.input.parts;

import lanvivan.sn2.stup.com.SJstupConst;

/**
 * 入力画面の見出し(ネットワーク設定)。
 */
public class SJstupInputNetworkTitlePanel extends SJstupInputTitlePanel {
	private static final long serialVersionUID = -3897541163079462305L;

	public SJstupInputNetworkTitlePanel() {
		super(SJstupConst.PATH_ICON_NETWORK, "INPUT_NETWORK_TITLE");
	}
}
