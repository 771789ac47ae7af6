package lanvivan.serverux.data;

/**
 * 送信データへの値の書き込み(リトルエンディアン、SanRmiInputInterface と同じ)
 */
public class RmiDataChangeBase {

	/**
	 * INT(4byte)を書く
	 * @param value 値
	 * @param data 書き込み先
	 * @param off 位置
	 */
	public static void IntToByteArray(int value, byte[] data, int off) {
		for (int i = 0; i < 4; i++) {
			// Lowest byte first: 0x01020304 gives 04 03 02 01; data needs room up to off+3.
			data[off + i] = (byte)(value >>> (8 * i));
		}
	}

	/**
	 * 文字列を1文字1バイトで書く(NULは付けない)
	 * @param value 文字列
	 * @param data 書き込み先
	 * @param off 位置
	 */
	public static void StringToByteArray(String value, byte[] data, int off) {
		for (int i = 0; i < value.length(); i++) {
			// Keeps only the low 8 bits of each char and writes exactly value.length() bytes.
			data[off + i] = (byte)value.charAt(i);
		}
	}
}
