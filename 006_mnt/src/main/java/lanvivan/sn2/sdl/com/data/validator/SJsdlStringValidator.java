package lanvivan.sn2.sdl.com.data.validator;

import java.util.HashMap;

/**
 * 文字列のチェックです(管理サーバのStringParameterValidatorと同じ規則)。
 */
public class SJsdlStringValidator extends SJsdlValidator {

	/** シリアル番号: 数字1～6桁 */
	public static final String SERIAL_NUM = "[0-9]{1,6}";
	/** ユーザ、パスワード: 印字可能なASCII 1～256文字 */
	public static final String ACCOUNT = "[\\x20-\\x7e]{1,256}";
	/** ニックネーム: 制御文字を除く64文字まで */
	public static final String NAME = "[^\\p{Cntrl}]{0,64}";
	/** 説明: 制御文字を除く256文字まで */
	public static final String DESCRIPTION = "[^\\p{Cntrl}]{0,256}";

	/** 規則 */
	private String pattern = null;
	/** エラーメッセージID */
	private String messageId = null;

	/**
	 * コンストラクタ
	 * @param pattern 規則(正規表現)
	 * @param messageId エラーメッセージID
	 */
	public SJsdlStringValidator(String pattern, String messageId) {
		this.pattern = pattern;
		this.messageId = messageId;
	}

	@Override
	public boolean checkParam(HashMap<String, String> params) {
		// The message is set before the check, so getMessage() holds it even when the value
		// passes.
		setMessageID(messageId);
		String param = params.get(KEY_PARAM);
		// A missing param fails. NAME and DESCRIPTION accept an empty string, while SERIAL_NUM and
		// ACCOUNT need at least one character.
		return param != null && param.matches(pattern);
	}
}
