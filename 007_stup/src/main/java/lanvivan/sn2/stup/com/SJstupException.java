/*
 * Carries the message, sub-message, icon ID and code that an error dialog shows. Each is set
 * separately after construction and is null until set.
 */
package lanvivan.sn2.stup.com;

/**
 * 初期設定アプリケーションの例外クラス。<br>
 * エラーダイアログに表示するメッセージ、対処、アイコン、コードを保持する。
 */
public class SJstupException extends Exception {
	private static final long serialVersionUID = -3158214570812384650L;

	// メッセージ
	private String message = null;
	// 対処(サブメッセージ)
	private String subMessage = null;
	// アイコンID(INFO / WARNING / ERROR)
	private String iconID = null;
	// コード "( id )"
	private String code = null;

	public SJstupException() {
		super();
	}

	/**
	 * Returns only what setMessage stored; the message held by the Exception superclass is not
	 * used.
	 */
	@Override
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getSubMessage() {
		return subMessage;
	}

	public void setSubMessage(String subMessage) {
		this.subMessage = subMessage;
	}

	public String getIconID() {
		return iconID;
	}

	public void setIconID(String iconID) {
		this.iconID = iconID;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
