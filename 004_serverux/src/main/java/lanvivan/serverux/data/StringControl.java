package lanvivan.serverux.data;

/**
 * WWN とその表示文字列(16進の大文字、1バイト2桁)の変換
 */
public class StringControl {

	/**
	 * WWN を表示文字列にする
	 * @param wwn WWN
	 * @return 16進文字列(8byteなら16桁)
	 */
	public static String getLineFromWWN(byte[] wwn) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < wwn.length; i++) {
			// & 0xFF stops sign extension: byte -85 prints as AB, not FFFFFFAB.
			sb.append(String.format("%02X", wwn[i] & 0xFF));
		}
		return sb.toString();
	}

	/**
	 * 表示文字列を WWN にする
	 * @param line 16進文字列
	 * @return WWN(文字列の2桁ごとに1byte)
	 */
	public static byte[] getWWNFromLine(String line) {
		// An odd length drops the last digit; an empty string gives an empty array.
		byte[] wwn = new byte[line.length() / 2];
		for (int i = 0; i < wwn.length; i++) {
			// Lower-case digits are accepted; a non-hex pair throws NumberFormatException.
			wwn[i] = (byte)Integer.parseInt(line.substring(2 * i, 2 * i + 2), 16);
		}
		return wwn;
	}
}
