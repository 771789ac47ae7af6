package lanvivan.sn2.sdl.com;

/**
 * 画面に表示するエラー情報を保持する例外クラスです。
 * メッセージ、対処(サブメッセージ)、アイコンID、コード「( id )」を持ちます。
 */
public class SJsdlException extends Exception {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -3323934617358112785L;

	/** メッセージ */
	private String message = null;
	/** サブメッセージ(対処) */
	private String subMessage = null;
	/** アイコンID(ERROR / WARNING / INFO) */
	private String iconID = null;
	/** コード */
	private String code = null;

	/**
	 * コンストラクタ
	 */
	public SJsdlException() {
		// All fields stay null until set; createException fills every one of them.
		super();
	}

	/**
	 * メッセージを返します。
	 * @return メッセージ
	 */
	@Override
	public String getMessage() {
		// Returns the field set by setMessage, not Throwable's own message, which the no-arg
		// constructor leaves null. Throwable.toString shows this text as well.
		return message;
	}

	/**
	 * メッセージを設定します。
	 * @param message メッセージ
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * サブメッセージを返します。
	 * @return サブメッセージ
	 */
	public String getSubMessage() {
		return subMessage;
	}

	/**
	 * サブメッセージを設定します。
	 * @param subMessage サブメッセージ
	 */
	public void setSubMessage(String subMessage) {
		this.subMessage = subMessage;
	}

	/**
	 * アイコンIDを返します。
	 * @return アイコンID
	 */
	public String getIconID() {
		return iconID;
	}

	/**
	 * アイコンIDを設定します。
	 * @param iconID アイコンID
	 */
	public void setIconID(String iconID) {
		this.iconID = iconID;
	}

	/**
	 * コードを返します。
	 * @return コード
	 */
	public String getCode() {
		return code;
	}

	/**
	 * コードを設定します。
	 * @param code コード
	 */
	public void setCode(String code) {
		this.code = code;
	}
}
