/*
 * Builds the form body of the setup input screen: an account section, then an IPv4 and an IPv6
 * network section, each placed at absolute pixel bounds. Getters create the child panels and the
 * IPv6 radio buttons on first use, and init adds them once. Both radio buttons' change listeners
 * run ipv6StateChanged. That method shows or hides the IPv6 panel, rechecks the collected
 * validator forms and resets the preferred height. checkParam enables or disables the parent's
 * Apply button, so the parent reference must be stored before the first listener call, which
 * happens during init.
 */
package lanvivan.sn2.stup.view.input;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.sn2.stup.com.SJstupConst;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.com.SJstupContentsLabel;
import lanvivan.sn2.stup.view.input.parts.SJstupInputAccountInputPanel;
import lanvivan.sn2.stup.view.input.parts.SJstupInputAccountTitlePanel;
import lanvivan.sn2.stup.view.input.parts.SJstupInputNetworkInputPanel;
import lanvivan.sn2.stup.view.input.parts.SJstupInputNetworkTitlePanel;
import lanvivan.sn2.stup.view.input.parts.SJstupValidatorForm;

public class SJstupInputField extends JPanel {
    private static final long  serialVersionUID   = 825970123928704169L;

    /** クラス名 */
    private static final String       CLASSNAME             = "SJstupInputField";

    /** メッセージID */
    private static final String       MESSAGE_ID_IPV4       = "INPUT_NETWORK_IPV4";
    private static final String       MESSAGE_ID_IPV6       = "INPUT_NETWORK_IPV6";
    private static final String       MESSAGE_ID_ENABLE     = "INPUT_ENABLE";
    private static final String       MESSAGE_ID_DISABLE    = "INPUT_DISABLE";

    /** 座標 */
    private static final Rectangle    BOUNDS_ACCOUNT_TITLE  = new Rectangle(16, 16, 944,  38);
    /**
     * Each rectangle is derived from ones declared above it, so the declarations must keep this
     * order. The resolved values are: account input at (56, 62, 904x48), network title at (16,
     * 126), IPv4 label at (56, 172) and IPv4 panel at (224, 172, 760x301). The IPv6 label sits at
     * y 489, with Enable at x 224 and Disable at x 312, and the IPv6 panel is at (224, 523,
     * 760x301).
     */
    private static final Rectangle    BOUNDS_ACCOUNT        = new Rectangle(BOUNDS_ACCOUNT_TITLE.x + 40,
                                                                            BOUNDS_ACCOUNT_TITLE.y + BOUNDS_ACCOUNT_TITLE.height + 8,
                                                                            BOUNDS_ACCOUNT_TITLE.width - 40,  48);
    private static final Rectangle    BOUNDS_NETWORK_TITLE  = new Rectangle(BOUNDS_ACCOUNT_TITLE.x,
                                                                            BOUNDS_ACCOUNT.y + BOUNDS_ACCOUNT.height + 16,
                                                                            944,  38);
    private static final Rectangle    BOUNDS_IPV4_LABEL     = new Rectangle(BOUNDS_ACCOUNT.x,
                                                                            BOUNDS_NETWORK_TITLE.y + BOUNDS_NETWORK_TITLE.height + 8,
                                                                            120,  26);
    /**
     * The width is the title width minus the label's x, the label's width and an 8-pixel gap: 944
     * - 56 - 120 - 8 = 760.
     */
    private static final Rectangle    BOUNDS_IPV4           = new Rectangle(BOUNDS_ACCOUNT.x + 168,
                                                                            BOUNDS_IPV4_LABEL.y,
                                                                            BOUNDS_NETWORK_TITLE.width - BOUNDS_IPV4_LABEL.x - BOUNDS_IPV4_LABEL.width - 8,
                                                                            301);
    private static final Rectangle    BOUNDS_IPV6_LABEL     = new Rectangle(BOUNDS_IPV4_LABEL.x,
                                                                            BOUNDS_IPV4.y + BOUNDS_IPV4.height + 16,
                                                                            BOUNDS_IPV4_LABEL.width,  26);
    private static final Rectangle    BOUNDS_IPV6_ENABLE    = new Rectangle(BOUNDS_IPV4.x,
                                                                            BOUNDS_IPV6_LABEL.y,
                                                                            80,  BOUNDS_IPV6_LABEL.height);
    private static final Rectangle    BOUNDS_IPV6_DISABLE   = new Rectangle(BOUNDS_IPV6_ENABLE.x + BOUNDS_IPV6_ENABLE.width + 8,
                                                                            BOUNDS_IPV6_LABEL.y,
                                                                            BOUNDS_IPV6_ENABLE.width,  BOUNDS_IPV6_LABEL.height);
    private static final Rectangle    BOUNDS_IPV6           = new Rectangle(BOUNDS_IPV4.x,
                                                                            BOUNDS_IPV6_LABEL.y + BOUNDS_IPV6_LABEL.height + 8,
                                                                            BOUNDS_NETWORK_TITLE.width - BOUNDS_IPV6_LABEL.x - BOUNDS_IPV6_LABEL.width - 8,
                                                                            301);

    /**
     * This equals the top edge of the IPv6 panel, 523, so with IPv6 hidden the preferred height
     * ends where that panel would begin.
     */
    private static final int          DEFAULT_HEIGHT        = BOUNDS_IPV6.y;
    
    /** IPv6-Panel Height */
    private static final int          IPV6_HEIGHT           = 317;

    /** アカウント設定 カード */
    private SJstupInputAccountInputPanel account = null;

    /** ネットワーク設定(IPv4) カード */
    private SJstupInputNetworkInputPanel ipv4 = null;

    /** ネットワーク設定(IPv6) カード */
    private SJstupInputNetworkInputPanel ipv6 = null;

    /** ネットワーク設定(IPv6-Group) */
    private ButtonGroup ipv6Group = null;

    /** ネットワーク設定(IPv6-Enable) ラジオボタン */
    private JRadioButton ipv6Enable = null;

    /** ネットワーク設定(IPv6-Disable) ラジオボタン */
    private JRadioButton ipv6Disable = null;

    /**
     * This is the owner whose Apply button checkParam toggles; it must be set before any radio
     * button listener fires.
     */
    private SJstupInputPanel parent = null;
    
    /**
     * コンストラクタ
     */
    public SJstupInputField(SJstupInputPanel parent) {
        // With a null layout manager, only the setBounds calls in this class position the
        // children.
        super(null);

        init(parent);

        SJstupApplicationManager.putLog(CLASSNAME, "SJstupInputField", "Created.");
    }

    private void init( SJstupInputPanel parent) {
        SJstupApplicationManager.putLog(CLASSNAME, "init", "Start.");

        // It is stored first because initIPV6Group below selects a button, and that selection
        // reaches checkParam, which dereferences parent.
        this.parent = parent;

        this.setBackground(SJstupConst.COLOR_CONTENTS_FIELD);

        this.add(createAccountTitle());
        this.add(getAccountInput());
        this.add(createNetworkTitle());

        this.add(new SJstupContentsLabel(MESSAGE_ID_IPV4, BOUNDS_IPV4_LABEL));
        this.add(getIPV4Input());

        this.add(new SJstupContentsLabel(MESSAGE_ID_IPV6, BOUNDS_IPV6_LABEL));
        this.add(getIPV6Enable());
        this.add(getIPV6Disable());
        // This must run after both buttons exist and before isIPV6Enable is first called, because
        // that method reads the ipv6Group field directly. Selecting Disable fires
        // ipv6StateChanged, which creates and hides the IPv6 panel before the next line adds it.
        initIPV6Group();
        this.add(getIPV6Input());

        SJstupApplicationManager.putLog(CLASSNAME, "init", "End.");
    }

    private SJstupInputAccountTitlePanel createAccountTitle() {
        
        SJstupInputAccountTitlePanel title = new SJstupInputAccountTitlePanel();

        title.setBounds(BOUNDS_ACCOUNT_TITLE);

        return title;
    }

    private SJstupInputNetworkTitlePanel createNetworkTitle() {
        
        SJstupInputNetworkTitlePanel title = new SJstupInputNetworkTitlePanel();

        title.setBounds(BOUNDS_NETWORK_TITLE);

        return title;
    }

    /**
     * インスタンスを取得する(アカウント設定の入力パネル)
     * 
     * @return アカウント設定の入力パネル
     */
    public SJstupInputAccountInputPanel getAccountInput() {
    	// The panel is created once; later calls from init, checkParam and the outer panel all get
    	// the same instance.
    	if( account == null ) {
    		account = new SJstupInputAccountInputPanel(this);
    		account.setBounds(BOUNDS_ACCOUNT);
    	}
    	
    	return account;
    }

    /**
     * インスタンスを取得する(ネットワーク設定のコントロールパネル(IPv4))
     * 
     * @return ネットワーク設定のコントロールパネル(IPv4)
     */
    public SJstupInputNetworkInputPanel getIPV4Input() {
        if( ipv4 == null ) {
            // 1: IPv4
            ipv4 = new SJstupInputNetworkInputPanel(this, 1);
            ipv4.setBounds(BOUNDS_IPV4);
        }

        return ipv4;
    }

    /**
     * インスタンスを取得する(ネットワーク設定のコントロールパネル(IPv6))
     * 
     * @return ネットワーク設定のコントロールパネル(IPv6)
     */
    public SJstupInputNetworkInputPanel getIPV6Input() {
        if( ipv6 == null ) {
            // 2: IPv6
            ipv6 = new SJstupInputNetworkInputPanel(this, 2);
            ipv6.setBounds(BOUNDS_IPV6);
        }

        return ipv6;
    }

    /**
     * ラジオボタン用のグループを取得する
     * 
     * @return ラジオボタン用のグループ
     */
    private ButtonGroup getIPV6Group() {
        if( ipv6Group == null ) {
            ipv6Group = new ButtonGroup();
        }

        return ipv6Group;
    }

    /**
     * ラジオボタン用のグループに格納する
     */
    private void initIPV6Group() {
        getIPV6Group().add(getIPV6Enable());
        getIPV6Group().add(getIPV6Disable());
        
        // Disabled is the default, so the form starts with the IPv6 panel hidden and left out of
        // validation.
        getIPV6Disable().setSelected(true);
    }

    /**
     * IPv6有効ボタン を取得する
     * 
     * @return IPv6有効ボタン
     */
    private JRadioButton getIPV6Enable() {
        if( ipv6Enable == null ) {
            ipv6Enable = new JRadioButton();

            ipv6Enable.setText(SJstupApplicationManager.getGuidance(MESSAGE_ID_ENABLE));
            // isIPV6Enable recognises the selected button by this exact string, so the two must
            // match.
            ipv6Enable.setActionCommand("Enable");
            ipv6Enable.setFont(SJstupConst.FONT_CONTENTS);
            ipv6Enable.setBounds(BOUNDS_IPV6_ENABLE);
            ipv6Enable.setOpaque(false);
            // A Swing ChangeListener fires on every button model change, including rollover,
            // arming and pressing as well as selection. The handler recomputes everything from the
            // current selection each time, so repeated calls give the same result.
            ipv6Enable.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    ipv6StateChanged();
                    
                }
            });
        }

        return ipv6Enable;
    }
    
    /**
     * IPv6無効ボタン を取得する
     * 
     * @return IPv6無効ボタン
     */
    private JRadioButton getIPV6Disable() {
        if( ipv6Disable == null ) {
            ipv6Disable = new JRadioButton();

            ipv6Disable.setText(SJstupApplicationManager.getGuidance(MESSAGE_ID_DISABLE));
            ipv6Disable.setActionCommand("Disable");
            ipv6Disable.setFont(SJstupConst.FONT_CONTENTS);
            ipv6Disable.setBounds(BOUNDS_IPV6_DISABLE);
            ipv6Disable.setOpaque(false);
            // It shares the handler with Enable; a switch changes both buttons' models, so both
            // listeners run.
            ipv6Disable.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent event) {
                    ipv6StateChanged();
                    
                }
            });
        }

        return ipv6Disable;
    }

    // ネットワーク設定(IPV6) Enable Case
    public void ipv6StateChanged() {
        
        // Visibility follows the group's current selection, not the button that raised the event.
        // Afterwards, checkParam rechecks the inputs and recalculate resets the preferred height
        // from the current bounds.
        if( isIPV6Enable() ) {
            getIPV6Input().setVisible(true);
        } else {
            getIPV6Input().setVisible(false);
        }
        
        //GUI入力データチェック
        this.checkParam();
        
        // 不足文部の再構成
        recalculate(this.getBounds());
    }
    
    // IPv6有効/無効
    public boolean isIPV6Enable() {
        boolean enable = false;

        // With no selection, or with Disable selected, the result is false.
        ButtonModel selected = ipv6Group.getSelection();
        if( selected != null && "Enable".equals(selected.getActionCommand()) ) {
            enable = true;
        }
        return enable;
    }
    
    /**
     * 画面のリサイズ時に各領域のサイズを再定義します。
     * 
     * @param newBounds
     */
    protected void recalculate(Rectangle newBounds) {
        // A null argument falls back to this panel's current bounds.
        if( newBounds == null ) {
            newBounds = this.getBounds();
        }

        int x = 0;
        int y = 0;
        // Only the width comes from the bounds; the height is fixed by the layout, 523 with IPv6
        // hidden and 840 with it shown. Only the preferred size changes here, not the bounds.
        int width  = newBounds.width;
        int height = DEFAULT_HEIGHT;
        
        if (isIPV6Enable()) {
            height += IPV6_HEIGHT;
        }
         this.setPreferredSize(new Dimension(width, height));
    }

    /**
     * GUI入力データチェックの結果により、Applyボタンを活性・非活性化する。(SJstupInputField)
     */
    public void checkParam() {
        // It starts true, so Apply stays enabled when no validator form is found or all of them
        // report valid input; a single invalid form disables it.
        boolean bool = true;
        List<Component> components = new ArrayList<Component>();
        
        // account-input
        Component[] _account = getAccountInput().getComponents();
        for (Component _c : _account) {
            components.add(_c);
        }

        // IPV4-input
        Component[] _iv4 = getIPV4Input().getComponents();
        for (Component _c : _iv4) {
            components.add(_c);
        }
        // IPV4-opt
        Component[] _iv4opt = getIPV4Input().getNetworkOptPanel().getComponents();
        for (Component _c : _iv4opt) {
            components.add(_c);
        }
        
        // IPv6 fields are skipped while IPv6 is disabled, so hidden invalid entries never block
        // Apply.
        if (isIPV6Enable()) {
            // IPV6-input
            Component[] _iv6 = getIPV6Input().getComponents();
            for (Component _c : _iv6) {
                components.add(_c);
            }
            // IPV6-opt
            Component[] _iv6opt = getIPV6Input().getNetworkOptPanel().getComponents();
            for (Component _c : _iv6opt) {
                components.add(_c);
            }
        }
        
        // The loop does not stop at the first failure, so hasValidInput is called on every
        // collected form.
        for (Component _c : components) {
            if (_c instanceof SJstupValidatorForm) {
                if( ! ((SJstupValidatorForm)_c).hasValidInput() ) {
                    bool = false;
                }
            }
        }
        
        // The parent creates the button on first use if this call comes before its own init.
        parent.getApplyButton().setEnabled(bool);
    }
}
