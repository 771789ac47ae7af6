/*
 * Text field for an IP address whose look follows its validation state. Each edit and each focus
 * loss re-runs the validator, which redraws the border, background and tooltip, and then asks the
 * owning dialog to re-check its whole form. Validation sends the field text together with the IPv4
 * or IPv6 choice read from a button group, so the validator judges both together. Enabling and
 * disabling go through setEnabled, which also toggles editability and then either re-validates or
 * switches to the disabled look. All three looks are applied only through setViewStatus.
 */
package lanvivan.sn2.sdl.mnt.view.dialog.parts;

import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import lanvivan.sn2.sdl.com.data.validator.SJsdlValidator;
import lanvivan.sn2.sdl.mnt.com.SJsdlBorder;
import lanvivan.sn2.sdl.mnt.view.def.SJsdlViewConst;
import lanvivan.sn2.sdl.mnt.view.dialog.SJsdlFormDialogInterface;
import lanvivan.sn2.sdl.mnt.view.manager.SJsdlApplicationManager;

public class SJsdlTextFieldIP extends JTextField implements SJsdlValidatorForm, SJsdlInputForm {
	private static final long serialVersionUID = 2361342947484164283L;
	private static final String CLASSNAME = "SJsdlTextFieldIP";

	/* 状態 */
	protected static final int STATUS_NORMAL  = 0;	// 通常
	/**
	 * Status codes passed to setViewStatus; any value other than these three is drawn as normal.
	 */
	protected static final int STATUS_ERROR   = 1;	// エラー
	protected static final int STATUS_DISABLE = 2;	// 無効

	/* メンバ*/
	ButtonGroup ipType = null;
	/**
	 * When null, every input counts as valid and the listeners skip the per-field check.
	 */
	protected SJsdlValidator validator = null;		// バリデータ
	/**
	 * Dialog whose checkParam runs after this field's own check, so the dialog sees the field's
	 * updated state; when null, that step is skipped.
	 */
	SJsdlFormDialogInterface parent    = null;

	// コンストラクタ
	public SJsdlTextFieldIP(SJsdlValidator validator, SJsdlFormDialogInterface parent, ButtonGroup ipType) {
	    init(validator, parent, ipType);
		SJsdlApplicationManager.putLog( CLASSNAME, "SJsdlTextFieldIP", "Created." );
	}

	/**
	 * 初期化
	 */
	private void init(SJsdlValidator validator, SJsdlFormDialogInterface parent, ButtonGroup ipType) {
		SJsdlApplicationManager.putLog( CLASSNAME, "init", "Start.");
		this.ipType = ipType;
	    this.validator = validator;
		this.parent    = parent;

		//フォーカスリスナ
		this.addFocusListener(new FocusAdapter() {
			 // Gaining focus changes nothing; only losing it triggers a check.
			 public void focusGained(FocusEvent e) {
			 }
		     // Focus loss repeats the same two steps as an edit, so the look is refreshed even
		     // when the text did not change.
		     public void focusLost(FocusEvent e) {
		    	 // バリデータによる入力チェック
		    	 if ( SJsdlTextFieldIP.this.validator != null ) {
			    	 chkParam();
		    	 }
		    	 // 同期
		    	 if ( SJsdlTextFieldIP.this.parent != null ) {
		    		 SJsdlTextFieldIP.this.parent.checkParam();
		    	 }
		     }
		});

		//ドキュメント
		this.getDocument().addDocumentListener(new DocumentListener() {
			// All three document events run the same two steps in the same order: the field check
			// first, then the dialog's form check.
			public void removeUpdate(DocumentEvent e) {
				// バリデータによる入力チェック
		    	 if ( SJsdlTextFieldIP.this.validator != null ) {
			    	 chkParam();
		    	 }
		    	 // 同期
		    	 if ( SJsdlTextFieldIP.this.parent != null ) {
		    		 SJsdlTextFieldIP.this.parent.checkParam();
		    	 }
			}
			public void insertUpdate(DocumentEvent e) {
				// バリデータによる入力チェック
		    	 if ( SJsdlTextFieldIP.this.validator != null ) {
			    	 chkParam();
		    	 }
		    	 // 同期
		    	 if ( SJsdlTextFieldIP.this.parent != null ) {
		    		 SJsdlTextFieldIP.this.parent.checkParam();
		    	 }
			}
			public void changedUpdate(DocumentEvent e) {
				// バリデータによる入力チェック
		    	 if ( SJsdlTextFieldIP.this.validator != null ) {
			    	 chkParam();
		    	 }
		    	 // 同期
		    	 if ( SJsdlTextFieldIP.this.parent != null ) {
		    		 SJsdlTextFieldIP.this.parent.checkParam();
		    	 }
			}
		});

		this.setForeground( SJsdlViewConst.COLOR_DIALOG_TEXT );
		this.setDisabledTextColor( SJsdlViewConst.COLOR_DIALOG_TEXT_DISABLE );
		// Starts in the normal look whatever the initial text is; the real state appears at the
		// first edit, focus loss or setEnabled call.
		this.setViewStatus( STATUS_NORMAL );
 		SJsdlApplicationManager.putLog( CLASSNAME, "init", "End.");
	}

	/*
	 * 正常な入力か(SJsdlInputForm)
	 * @return boolean true:正常 false:異常
	 */
	@Override
	public boolean hasValidInput() {
		// Returns the validator's verdict without changing the field's look.
		return validade();
	}


	/**
	 * パラメータチェック
	 */
	public void chkParam() {
		// Shows the error look unless validation passes and the field is enabled, so the disabled
		// look has to come from setEnabled(false) choosing STATUS_DISABLE.
		if ( validade() && this.isEnabled() ) {
			this.setViewStatus( STATUS_NORMAL );
		} else {
			this.setViewStatus( STATUS_ERROR );
		}
	}

	/**
	 * 表示状態を設定
	 * @param status 状態(0:正常、1:エラー、2:無効)
	 */
	protected void setViewStatus( int status ) {
		SJsdlApplicationManager.putLog( CLASSNAME, "setViewStatus", "Start(status=" + status + ")");
		switch ( status ) {
			case STATUS_DISABLE:
				// 無効
				setDisable();
				break;
			case STATUS_ERROR:
				// エラー
				setError();
				break;
			case STATUS_NORMAL:
				// 正常
				setNormal();
				break;
			// Unknown codes, for example 5, fall back to the normal look.
			default:
				// 正常
				setNormal();
				break;
		}
		SJsdlApplicationManager.putLog( CLASSNAME, "setViewStatus", "End." );
	}

	/**
	 * 有効状態か一意に設定(JComponent)
	 * @param enabled false=無効,true=有効
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// super.setEnabled runs first because validade and chkParam both read isEnabled.
		super.setEnabled(enabled);
		super.setEditable(enabled);
		if ( enabled ) {
			chkParam();		// 有効
		} else {
			setViewStatus(STATUS_DISABLE);
		}
	}

	/**
	 * 無効
	 */
	private void setDisable() {
		SJsdlApplicationManager.putLog( CLASSNAME, "setDisable", "Start." );
		setBorder( new SJsdlBorder(new Insets(1,1,1,1),  SJsdlViewConst.COLOR_DIALOG_FIELD_BORDER_DISABLE));
		setBackground( SJsdlViewConst.COLOR_DIALOG_FIELD_DISABLE );
		setToolTipText(null);
		SJsdlApplicationManager.putLog( CLASSNAME, "setDisable", "End." );
	}

	/**
	 * 正常
	 */
	private void setNormal() {
		SJsdlApplicationManager.putLog( CLASSNAME, "setNormal", "Start." );
		setBorder( new SJsdlBorder(new Insets(1,1,1,1),  SJsdlViewConst.COLOR_DIALOG_FIELD_BORDER));
		setBackground( SJsdlViewConst.COLOR_DIALOG_FIELD );
		setToolTipText(null);
		SJsdlApplicationManager.putLog( CLASSNAME, "setNormal", "End." );
	}

	/**
	 * エラー
	 */
	private void setError() {
		SJsdlApplicationManager.putLog( CLASSNAME, "setError", "Start." );
		setBorder( new SJsdlBorder(new Insets(1,1,1,1),  SJsdlViewConst.COLOR_DIALOG_FIELD_BORDER_ERROR));
		setBackground( SJsdlViewConst.COLOR_DIALOG_FIELD );
		// The tooltip carries the validator's current message and is drawn by the tooltip class
		// returned from createToolTip.
		setToolTipText(validator.getMessage());
		SJsdlApplicationManager.putLog( CLASSNAME, "setError", "End." );
	}

	/* 内部メソッド */

	/**
	 * バリデーション
	 *  @return true=正常、false=異常
	 */
	protected boolean validade() {
		/*
		 * 無効、あるいはバリデータが存在しない場合は正常とする
		 */
		if ( validator != null && isEnabled() ) {
			// The validator receives key ipType holding IPv4 or IPv6 and key param holding the raw
			// field text.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("ipType", getIPType());
			params.put("param",  getText());
			return validator.checkParam(params);
		} else {
			// A disabled field, or one without a validator, counts as valid.
			return true;
		}
	}

	/**
	 * ＩＰタイプを取得する
	 */
	public String getIPType() {
		// Defaults to IPv4. Only a selected button whose action command is exactly IPv6 gives
		// IPv6, so no selection or any other command reads as IPv4.
		String ret = "IPv4";
        ButtonModel bgModel = ipType.getSelection();
        if ( bgModel != null && "IPv6".equals(bgModel.getActionCommand()) ) {
        	ret = "IPv6";
        }
		return ret;
	}

	public JToolTip createToolTip( ) {
		// Every tooltip on this field, including the error message, uses this tooltip class.
		return new SJsdlValidatorToolTip();
	}

}
