/*
 * Checks caller-supplied strings against whole-string regular expressions. When a value is null or
 * does not match, it throws DKCManServerException with the error code for that parameter. Users
 * and passwords share one pattern but report different codes, 005005 and 005006.
 */
package lanvivan.manage.server.dataimpl.com.util;

import lanvivan.manage.server.data.DKCManServerException;

/**
 * 文字列パラメータのチェック。
 * 不正な場合はそれぞれのエラーコードで DKCManServerException を発生する。
 */
public class StringParameterValidator {

	/** シリアル番号: 数字1～6桁 */
	private static final String SERIAL_NUM = "[0-9]{1,6}";

	/**
	 * ユーザ、パスワード: 印字可能なASCII 1～256文字
	 * (暗号化後も GumAuthentication.dat の320バイトに収まる長さ)
	 */
	private static final String ACCOUNT = "[\\x20-\\x7e]{1,256}";

	/** ニックネーム: 制御文字を除く64文字まで */
	private static final String NAME = "[^\\p{Cntrl}]{0,64}";

	/** 説明: 制御文字を除く256文字まで */
	private static final String DESCRIPTION = "[^\\p{Cntrl}]{0,256}";

	public static void validateSerialNum(String serialNum) throws DKCManServerException {
		validate(serialNum, SERIAL_NUM, "005009");
	}

	public static void validateUser(String user) throws DKCManServerException {
		validate(user, ACCOUNT, "005005");
	}

	public static void validatePassword(String password) throws DKCManServerException {
		validate(password, ACCOUNT, "005006");
	}

	public static void validateName(String name) throws DKCManServerException {
		validate(name, NAME, "005007");
	}

	public static void validateDescription(String description) throws DKCManServerException {
		validate(description, DESCRIPTION, "005008");
	}

	private static void validate(String value, String pattern, String errCode) throws DKCManServerException {
		// String.matches must match the entire value, so "1234567" fails the 1-to-6-digit serial
		// pattern. The null test comes first, so a null value gets the same error code instead of
		// causing a NullPointerException.
		if (value == null || !value.matches(pattern)) {
			DKCManServerUtility.throwDKCManServerException(errCode);
		}
	}
}
