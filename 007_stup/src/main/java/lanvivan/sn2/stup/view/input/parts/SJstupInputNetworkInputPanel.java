/*
 * Builds one address block, IPv4 or IPv6, from rows placed with absolute bounds. Four required
 * rows hold CTL1, CTL2, SVP and the mask or prefix. A child panel below them holds the optional
 * gateway row and three DNS rows. Each field gets an SJstupInputValidator whose type follows the
 * kind, and the getters hand the fields and the optional panel to the input screen.
 */
package lanvivan.sn2.stup.view.input.parts;

import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import lanvivan.sn2.stup.view.com.SJstupContentsLabel;
import lanvivan.sn2.stup.view.com.SJstupRequiredField;
import lanvivan.sn2.stup.view.input.SJstupInputField;

/**
 * ネットワーク設定の入力欄(IPv4 / IPv6)。<br>
 * 必須: CTL1、CTL2、SVPのアドレスとサブネットマスク(IPv6はプレフィックス長)。<br>
 * 任意(オプションパネル): デフォルトゲートウェイ、DNSサーバ×3。
 */
public class SJstupInputNetworkInputPanel extends JPanel {
	private static final long serialVersionUID = -6254371130896475290L;

	/** 種別 */
	public static final int KIND_IPV4 = 1;
	public static final int KIND_IPV6 = 2;

	/** 行の高さ */
	private static final int HEIGHT_ROW = 34;

	private JTextComponent ctl1 = null;
	private JTextComponent ctl2 = null;
	private JTextComponent svp = null;
	private JTextComponent subnet = null;
	private JTextComponent gw = null;
	private JTextComponent[] dns = new JTextComponent[3];
	private JPanel opt = new JPanel(null);

	/**
	 * @param parent 入力画面
	 * @param kind 1: IPv4、2: IPv6
	 */
	public SJstupInputNetworkInputPanel(SJstupInputField parent, int kind) {
		super(null);
		setOpaque(false);
		// Any kind other than KIND_IPV4 is treated as IPv6, so the address rows and the optional
		// rows share the same validator type.
		int addr = kind == KIND_IPV4 ? SJstupInputValidator.TYPE_IPV4 : SJstupInputValidator.TYPE_IPV6;
		ctl1 = createField(this, parent, "INPUT_CTL1", 0, addr, true);
		ctl2 = createField(this, parent, "INPUT_CTL2", 1, addr, true);
		svp = createField(this, parent, "INPUT_SVP", 2, addr, true);
		if (kind == KIND_IPV4) {
			subnet = createField(this, parent, "INPUT_SUBNET", 3, SJstupInputValidator.TYPE_IPV4_MASK, true);
		} else {
			subnet = createField(this, parent, "INPUT_PREFIX", 3, SJstupInputValidator.TYPE_IPV6_PREFIX, true);
		}
		opt.setOpaque(false);
		// The optional panel starts where row 4 would, at y 136, and is four rows tall. Its own
		// rows count again from 0, so DNS3 in row 3 sits at 136 + 102 = 238 within this panel.
		opt.setBounds(0, HEIGHT_ROW * 4, 760, HEIGHT_ROW * 4);
		add(opt);
		// Optional fields pass while empty, because their validators are built with required set
		// to false.
		gw = createField(opt, parent, "INPUT_GATEWAY", 0, addr, false);
		for (int i = 0; i < dns.length; i++) {
			dns[i] = createField(opt, parent, "INPUT_DNS" + (i + 1), i + 1, addr, false);
		}
	}

	/**
	 * ラベル(必須の場合は印も)と入力欄を行に置く。
	 */
	private JTextComponent createField(Container panel, SJstupInputField parent, String messageID, int row,
			int type, boolean required) {
		// Rows are 34 pixels apart and 26 high, which leaves 8 pixels between them. Labels span x
		// 12 to 232 and fields span 240 to 540.
		SJstupContentsLabel label = new SJstupContentsLabel(messageID, new Rectangle(12, row * HEIGHT_ROW, 220, 26));
		panel.add(label);
		if (required) {
			panel.add(new SJstupRequiredField(label));
		}
		SJstupInputTextField field = new SJstupInputTextField(parent,
				new SJstupInputValidator(type, required, label.getText()));
		field.setBounds(240, row * HEIGHT_ROW, 300, 26);
		panel.add(field);
		return field;
	}

	public JTextComponent getCTL1IPAddr() {
		return ctl1;
	}

	public JTextComponent getCTL2IPAddr() {
		return ctl2;
	}

	public JTextComponent getSVPIPAddr() {
		return svp;
	}

	public JTextComponent getSubnet() {
		return subnet;
	}

	public JTextComponent getDefaultGW() {
		return gw;
	}

	public JTextComponent[] getDNS() {
		return dns;
	}

	public Container getNetworkOptPanel() {
		return opt;
	}
}
