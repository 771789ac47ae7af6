package lanvivan.sn2.sdl.com.data.validator;

import java.util.HashMap;

import lanvivan.sn2.sdl.com.SJsdlFunctionManager;

/**
 * 入力値チェックの基底クラスです。
 * パラメータはキー"param"(入力値)と"ipType"("IPv4" / "IPv6")で渡します。
 */
public abstract class SJsdlValidator {

	/** パラメータキー(入力値) */
	public static final String KEY_PARAM = "param";
	/** パラメータキー(IPタイプ) */
	public static final String KEY_IPTYPE = "ipType";

	/** エラーメッセージ */
	private String message = null;

	/**
	 * 入力値をチェックします。
	 * @param params パラメータ
	 * @return true:正常 false:異常
	 */
	public abstract boolean checkParam(HashMap<String, String> params);

	/**
	 * 直近のチェックのエラーメッセージを返します。
	 * @return エラーメッセージ
	 */
	public String getMessage() {
		// Every checkParam call sets this whether or not the value passes, so it is meaningful
		// only after a false result.
		return message;
	}

	/**
	 * エラーメッセージをメッセージIDから設定します。
	 * @param messageId メッセージID
	 */
	protected void setMessageID(String messageId) {
		this.message = SJsdlFunctionManager.getGuidance(messageId);
	}
}
