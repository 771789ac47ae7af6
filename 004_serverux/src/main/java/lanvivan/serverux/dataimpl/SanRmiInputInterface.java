/*
 * Builds the little-endian request bytes that a subclass describes: getInputByteArray opens a
 * fresh buffer, calls the subclass's toByte, which writes fields in wire order through the typed
 * set methods, then returns the bytes and drops the buffer. Every typed writer goes through put,
 * which emits the low len bytes of the value. The buffer exists only while getInputByteArray runs,
 * so a set method called outside toByte throws NullPointerException.
 */
package lanvivan.serverux.dataimpl;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * 要求データ(IN情報)の基底クラス。<br>
 * サブクラスは toByte() の中で set～() を順に呼び、Mainに渡すバイトデータを組み立てる。<br>
 * 幅はWindowsのCの型のとおり(INT 4, USHORT 2, UCHAR 1, ULONG 4, INT64 8)、バイト順はリトルエンディアン。
 */
@SuppressWarnings("serial")
public abstract class SanRmiInputInterface implements Serializable {

	/** 組み立て中のバイトデータ */
	private transient ByteArrayOutputStream mBuf;

	/**
	 * フィールドの値をバイトデータに変換する。
	 */
	protected abstract void toByte();

	/**
	 * 要求データをバイト配列に変換して返す。
	 * @return Mainに渡すバイトデータ
	 */
	public byte[] getInputByteArray() {
		// A new buffer per call means repeated calls produce independent arrays and no bytes carry
		// over from an earlier request.
		mBuf = new ByteArrayOutputStream();
		toByte();
		byte[] data = mBuf.toByteArray();
		// Clearing the reference ends the buffer's life with this call; being transient, it is
		// never serialized either.
		mBuf = null;
		return data;
	}

	/** INT(4byte)を書く */
	protected void setINT(int value) {
		put(value, 4);
	}

	/** USHORT(2byte)を書く */
	protected void setUSHORT(short value) {
		put(value, 2);
	}

	/** USHORT(2byte)を書く */
	protected void setUSHORT(int value) {
		put(value, 2);
	}

	/** USHORT(2byte)を書く */
	protected void setUSHORT(byte value) {
		put(value, 2);
	}

	/** UCHAR(1byte)を書く */
	protected void setUCHAR(byte value) {
		put(value, 1);
	}

	/** UCHAR(1byte)を書く */
	protected void setUCHAR(short value) {
		put(value, 1);
	}

	/** UCHAR(1byte)を書く */
	protected void setUCHAR(int value) {
		put(value, 1);
	}

	/** ULONG(4byte)を書く */
	protected void setULONG(int value) {
		put(value, 4);
	}

	/** ULONG(4byte)を書く */
	protected void setULONG(long value) {
		// Only the low 4 bytes are written, so a value of 2^32 or more loses its upper bits;
		// 0x100000001 is sent as 1.
		put(value, 4);
	}

	/** INT64(8byte)を書く */
	protected void setINT64(long value) {
		put(value, 8);
	}

	/**
	 * 文字列を固定長で書く。長さに満たない分はNULで埋め、超える分は切り捨てる。
	 * @param value 文字列(nullは空文字列)
	 * @param len バイト数
	 */
	protected void setByteArray(String value, int len) {
		// String.getBytes uses the platform default charset, so non-ASCII text can take more bytes
		// than characters; for "AB" with len 4 the output is 41 42 00 00.
		byte[] b = (value == null) ? new byte[0] : value.getBytes();
		for (int i = 0; i < len; i++) {
			mBuf.write((i < b.length) ? b[i] : 0);
		}
	}

	/** 予約領域を0で埋める */
	protected void skip(int len) {
		put(0, len);
	}

	/** 予約領域を0で埋める */
	protected void skip(long len) {
		skip((int)len);
	}

	private void put(long value, int len) {
		for (int i = 0; i < len; i++) {
			// Low byte first: 0x0102 with len 2 writes 02 then 01. Java masks long shift counts to
			// 6 bits, so without the i < 8 guard byte 8 would repeat byte 0; the guard writes
			// zeros instead. A negative int sign-extends on widening, so setINT(-1) writes FF FF
			// FF FF.
			mBuf.write((i < 8) ? (int)(value >>> (8 * i)) : 0);
		}
	}
}
