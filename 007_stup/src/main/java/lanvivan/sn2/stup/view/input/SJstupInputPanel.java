/*
 * Builds the setup input screen: a scroll pane on top that holds the input form, and a 39-pixel
 * footer with a required-field note, Apply and Cancel. Components come from getters that create
 * them on first use. The form's validation can therefore reach the Apply button through
 * getApplyButton whether or not init has added it to the footer yet. getInputData reads each form
 * control through the scroll pane, trims it and copies it into a new SJstupInputData, reading IPv6
 * values only when IPv6 is enabled. recalculate splits the given bounds between the scroll pane
 * and the footer.
 */
package lanvivan.sn2.stup.view.input;

import java.awt.Color;
import java.awt.Rectangle;

import lanvivan.sn2.stup.com.data.SJstupInputData;
import lanvivan.sn2.stup.com.manager.SJstupApplicationManager;
import lanvivan.sn2.stup.view.base.SJstupContentsFooter;
import lanvivan.sn2.stup.view.base.SJstupContentsPanel;
import lanvivan.sn2.stup.view.com.SJstupApplyButton;
import lanvivan.sn2.stup.view.com.SJstupCancelButton;
import lanvivan.sn2.stup.view.com.SJstupContentsLabel;
import lanvivan.sn2.stup.view.com.SJstupRequiredField;

public class SJstupInputPanel extends SJstupContentsPanel {
    private static final long  serialVersionUID     = -4282080846586197753L;

    /** クラス名 */
    private static final String       CLASSNAME     = "SJstupInputPanel";
    
    private static final String MESSAGE_ID_REQ   = "REQUIRED_DESC";

    /** 座標 */
    private static final Rectangle BOUNDS_REQ_FIELD  = new Rectangle(  20, 758,  80, 20);

    /** 入力欄 */
    private SJstupInputScrollPane scrollPane = null;

    /** フッター */
    private SJstupContentsFooter  footer     = null;
    
    /** Applyボタン */
    SJstupApplyButton applyButton = null;

    /**
     * コンストラクタ
     */
    public SJstupInputPanel() {
        super();

        init();

        SJstupApplicationManager.putLog(CLASSNAME, "SJstupInputPanel", "Created.");
    }

    /**
     * 初期化(UI)
     */
    private void init() {
        SJstupApplicationManager.putLog(CLASSNAME, "init", "Start.");
        
        this.setBackground(Color.BLACK);

        // コンポーネント追加
        this.add(getScrollPane());
        this.add(getFooter());
        
        // フッター部の追加
        SJstupContentsLabel reqLabel = new SJstupContentsLabel(MESSAGE_ID_REQ, BOUNDS_REQ_FIELD);
        // This replaces the position given to the constructor: the label sits at (24, 10) in
        // footer coordinates, 20 pixels high and as wide as its preferred text width.
        reqLabel.setBounds(24, 10, reqLabel.getPreferredSize().width, 20);
        getFooter().add(reqLabel);
        getFooter().add(new SJstupRequiredField(reqLabel));
        getFooter().add(getApplyButton());
        // Cancel is built here with its own executer and, unlike Apply, is not kept in a field.
        getFooter().add(new SJstupCancelButton(new SJstupInputCancelExecuter()));
        
        SJstupApplicationManager.putLog(CLASSNAME, "init", "End.");
    }

    /**
     * インスタンスを取得する(フッター)
     * 
     * @return フッター
     */
    public SJstupContentsFooter getFooter() {
        if( footer == null ) {
            footer = new SJstupContentsFooter();
        }

        return footer;
    }

    /**
     * インスタンスを取得する(スクロールパネル)
     * 
     * @return スクロールパネル
     */
    public SJstupInputScrollPane getScrollPane() {
        if( scrollPane == null ) {
            scrollPane = new SJstupInputScrollPane(this);
        }

        return scrollPane;
    }

    /**
     * インスタンスを取得する(Applyボタン)
     * 
     * @return Applyボタン
     */
    public SJstupApplyButton getApplyButton() {
        if( applyButton == null ) {
            // The button is created once, and every caller gets this same button.
            applyButton = new SJstupApplyButton(new SJstupInputApplyExecuter());
        }

        return applyButton;
    }
    
    /**
     * 入力値を取得します。
     * 
     * @return 入力値
     */
    public SJstupInputData getInputData() {
        SJstupApplicationManager.putLog(CLASSNAME, "getInputData", "Start.");
        
        SJstupInputData inputData = new SJstupInputData();
        
        // Every value is read from the scroll pane's input form and trimmed, so leading and
        // trailing whitespace is dropped, including from passwords.
        String paramStr = null;
        String values[] = null;
        
        // アカウント設定
        paramStr = new String(
                this.getScrollPane().getInputField().getAccountInput().getPassword().getPassword() ).trim();
        // The password is turned from the control's character array into a String; unlike the
        // network values below, it is never written to the log.
        inputData.setPassword(paramStr);

        paramStr = new String(
                this.getScrollPane().getInputField().getAccountInput().getRePassword().getPassword() ).trim();
        inputData.setRePassword(paramStr);
        
        // IPv4設定
        
        values = new String[2];
        // Index 0 holds CTL1 and index 1 holds CTL2; the empty strings are overwritten just below.
        values[0] = "";
        values[1] = "";
        
        // CTL IPAddr
        values[0] = this.getScrollPane().getInputField().getIPV4Input().getCTL1IPAddr().getText().trim();
        values[1] = this.getScrollPane().getInputField().getIPV4Input().getCTL2IPAddr().getText().trim();
        SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                "IPv4Addr(CTL1)=" + values[0] + ", IPv4Addr(CTL2)=" + values[1]);
        inputData.setCtlIPV4(values);
        
        // SVP IPAddr
        paramStr = this.getScrollPane().getInputField().getIPV4Input().getSVPIPAddr().getText().trim();
        SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                "IPv4Addr(SVP)=" + paramStr);
        inputData.setSvpIPV4(paramStr);
        
        // subnet
        paramStr = this.getScrollPane().getInputField().getIPV4Input().getSubnet().getText().trim();
        SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                "IPv4Subnet=" + paramStr);
        inputData.setSubNetIPV4(paramStr);
        
        // def GW
        paramStr = this.getScrollPane().getInputField().getIPV4Input().getDefaultGW().getText().trim();
        SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                "IPv4DefGW=" + paramStr);
        inputData.setGwIPV4(paramStr);
        
        // DNS
        values = new String[3];
        values[0] = "";
        values[1] = "";
        values[2] = "";
        // getDNS must return at least three fields, or index 2 throws
        // ArrayIndexOutOfBoundsException.
        values[0] = this.getScrollPane().getInputField().getIPV4Input().getDNS()[0].getText().trim();
        values[1] = this.getScrollPane().getInputField().getIPV4Input().getDNS()[1].getText().trim();
        values[2] = this.getScrollPane().getInputField().getIPV4Input().getDNS()[2].getText().trim();
        SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                "IPv4DNS[0]=" + values[0] + ", IPv4DNS[1]=" + values[1] + ", IPv4DNS[2]=" + values[2]);
        inputData.setDnsIPV4(values);
        
        // IPv6設定
        boolean isIPV6Enable = this.getScrollPane().getInputField().isIPV6Enable();
        // The flag is always stored. When it is false, no IPv6 setter is called, so those values
        // stay as a new SJstupInputData leaves them.
        inputData.setEnableIPV6(isIPV6Enable);
        
        if ( isIPV6Enable ) {
        
            values = new String[2];
            values[0] = "";
            values[1] = "";
            
            // CTL IPAddr
            values[0] = this.getScrollPane().getInputField().getIPV6Input().getCTL1IPAddr().getText().trim();
            values[1] = this.getScrollPane().getInputField().getIPV6Input().getCTL2IPAddr().getText().trim();
            SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                    "IPv6Addr(CTL1)=" + values[0] + ", IPv6Addr(CTL2)=" + values[1]);
            inputData.setCtlIPV6(values);
            
            // SVP IPAddr
            paramStr = this.getScrollPane().getInputField().getIPV6Input().getSVPIPAddr().getText().trim();
            SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                    "IPv6Addr(SVP)=" + paramStr);
            inputData.setSvpIPV6(paramStr);
            
            // subnet
            paramStr = this.getScrollPane().getInputField().getIPV6Input().getSubnet().getText().trim();
            SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                    "IPv6Subnet=" + paramStr);
            inputData.setSubNetIPV6(paramStr);
            
            // def GW
            paramStr = this.getScrollPane().getInputField().getIPV6Input().getDefaultGW().getText().trim();
            SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                    "IPv6DefGW=" + paramStr);
            inputData.setGwIPV6(paramStr);
            
            // DNS
            values = new String[3];
            values[0] = "";
            values[1] = "";
            values[2] = "";
            values[0] = this.getScrollPane().getInputField().getIPV6Input().getDNS()[0].getText().trim();
            values[1] = this.getScrollPane().getInputField().getIPV6Input().getDNS()[1].getText().trim();
            values[2] = this.getScrollPane().getInputField().getIPV6Input().getDNS()[2].getText().trim();
            SJstupApplicationManager.putLog(CLASSNAME, "getInputData",
                    "IPv6DNS[0]=" + values[0] + ", IPv6DNS[1]=" + values[1] + ", IPv6DNS[2]=" + values[2]);
            inputData.setDnsIPV6(values);
        }
        
        SJstupApplicationManager.putLog(CLASSNAME, "getInputData", "End.");
        
        return inputData;
    }

    /**
     * パスワードを削除します。
     */
    public void deletePassword() {
        // Clears both password controls, so a later getInputData call returns empty strings for
        // the password and its confirmation.
        SJstupApplicationManager.putLog(CLASSNAME, "deletePassword", "Start.");
        
        // アカウント設定のパスワードを削除
        this.getScrollPane().getInputField().getAccountInput().getPassword().setText("");
        this.getScrollPane().getInputField().getAccountInput().getRePassword().setText("");
        
        SJstupApplicationManager.putLog(CLASSNAME, "deletePassword", "End.");
    }

    /**
     * 画面のリサイズ時に各領域のサイズを再定義します。
     * 
     * @param newBounds
     */
    @Override
    protected void recalculate(Rectangle newBounds) {
        //
        // 領域を再設定
        //

        // スクロールペインのサイズを再設定 (フッターの高さは 39)
        Rectangle scrollBounds = new Rectangle();
        // Splits the new bounds vertically in this panel's own coordinates. For a 1000x800 area,
        // the scroll pane gets (0, 0, 1000x761) and the footer gets (0, 761, 1000x39). newBounds
        // must not be null here.
        scrollBounds.x = 0;
        scrollBounds.y = 0;
        scrollBounds.width  = newBounds.width;
        scrollBounds.height = newBounds.height - 39;
        // The bounds are set before the scroll pane's own recalculate runs, and that call receives
        // the same rectangle.
        getScrollPane().setBounds(scrollBounds);
        
        // スクロールペインの再構築
        getScrollPane().recalculate(scrollBounds);

        // フッターのサイズを再設定
        Rectangle footerBounds = new Rectangle();
        footerBounds.x = 0;
        // The footer starts where the scroll pane ends, so the two regions meet with no gap or
        // overlap; both use the same fixed 39.
        footerBounds.y = newBounds.height - 39;
        footerBounds.width  = newBounds.width;
        footerBounds.height = 39;
        getFooter().setBounds(footerBounds);
    }
    

}
