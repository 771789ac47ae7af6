/*
 * Decodes reply bytes in sequence: setOutputByteArray stores the array, resets the read position
 * to 0 and calls the subclass's toObject, which pulls fields in wire order through the typed get
 * methods, each moving mPos forward by its width. Nothing checks the remaining length first, so
 * reading past the end throws ArrayIndexOutOfBoundsException.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 返送データ(OUT情報)の基底クラス。<br>
 * setOutputByteArray() で渡したバイトデータを、サブクラスの toObject() が get～() で先頭から順に読む。<br>
 * 幅とバイト順は SanRmiInputInterface と同じ(リトルエンディアン)。
 */
@SuppressWarnings("serial")
public abstract class SanRmiOutputInterface implements Serializable {

	/** Mainが返送したバイトデータ */
	private transient byte[] mData;
	/** 次に読む位置 */
	private transient int mPos;

	/**
	 * バイトデータをフィールドの値に変換する。
	 */
	protected abstract void toObject();

	/**
	 * 返送データを設定し、toObject() で変換する。
	 * @param data Mainが返送したバイトデータ
	 */
	public void setOutputByteArray(byte[] data) {
		mData = data;
		mPos = 0;
		toObject();
	}

	/** INT(4byte)を読む */
	protected int getINTtoInt() {
		// get assembles the value unsigned, and the int cast restores the sign: FF FF FF FF
		// becomes -1.
		return (int)get(4);
	}

	/** USHORT(2byte)を読む */
	protected int getUSHORTtoInt() {
		// Unsigned result: bytes FF FF give 65535, not -1.
		return (int)get(2);
	}

	/** UCHAR(1byte)を読む */
	protected byte getUCHARtoByte() {
		// The byte cast makes 0xFF read as -1, whereas getUCHARtoShort and getUCHARtoInt return
		// 255.
		return (byte)get(1);
	}

	/** UCHAR(1byte)を読む */
	protected short getUCHARtoShort() {
		return (short)get(1);
	}

	/** UCHAR(1byte)を読む */
	protected int getUCHARtoInt() {
		return (int)get(1);
	}

	/** ULONG(4byte)を符号なしで読む */
	protected long getULONGtoLong() {
		return get(4);
	}

	/** INT64(8byte)を読む */
	protected long getINT64toLong() {
		return get(8);
	}

	/** INT64でない8byteの値(装置が返す上位バイトからの並び)を読む */
	protected long getNotINT64toLong() {
		long value = 0;
		for (int i = 0; i < 8; i++) {
			// Big-endian, unlike get: eight bytes ending in 01 02 give 0x0102.
			value = (value << 8) | (mData[mPos++] & 0xFF);
		}
		return value;
	}

	/**
	 * 固定長の文字列を読む。最初のNULまでを文字列とする。
	 * @param len バイト数
	 */
	protected String getByteArraytoString(int len) {
		int n = 0;
		while (n < len && mData[mPos + n] != 0) {
			n++;
		}
		// Decodes with the platform default charset; if no NUL appears within len, all len bytes
		// are used.
		String value = new String(mData, mPos, n);
		// mPos advances by the full len, so bytes after the first NUL are skipped rather than read
		// as the next field.
		mPos += len;
		return value;
	}

	/** 予約領域を読み飛ばす */
	protected void skip(int len) {
		mPos += len;
	}

	/** 予約領域を読み飛ばす */
	protected void skip(long len) {
		skip((int)len);
	}

	private long get(int len) {
		long value = 0;
		for (int i = 0; i < len; i++) {
			// The 0xFF mask stops sign extension, and shifting by 8*i places bytes low first, so
			// 02 01 reads as 0x0102.
			value |= (long)(mData[mPos++] & 0xFF) << (8 * i);
		}
		return value;
	}
}
