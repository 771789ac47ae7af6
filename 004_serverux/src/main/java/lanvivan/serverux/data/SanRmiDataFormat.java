package lanvivan.serverux.data;

/**
 * 送受信データとバイト配列の変換
 */
public interface SanRmiDataFormat {
	/** オブジェクトを送信データに変換する */
	byte[] toByte(Object o) throws GetRmiException;

	/** 送信データのバイト数 */
	int getByteSize(Object o) throws GetRmiException;

	/** 受信データをオブジェクトに変換する */
	Object toObject(byte[] data) throws GetRmiException;

	/** 変換するオブジェクトのクラス */
	Class getFormatClass() throws GetRmiException;
}
