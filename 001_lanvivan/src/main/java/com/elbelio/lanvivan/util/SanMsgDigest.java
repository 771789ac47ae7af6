package com.elbelio.lanvivan.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * バイト配列をハッシュ値の文字列に変換するmsgdigestクラス<br>
 * コンストラクタを隠蔽しインスタンスの生成を不可能にする
 * 
 *
 */
public class SanMsgDigest {

	/**
	 * コンストラクタ
	 */
	private SanMsgDigest() {
		super();
	}

	/**
	 * This field is public and mutable, so changing it affects every later encode call.
	 */
	public static String algorithm = "SHA-256";

	/**
	 * byte配列を引数にハッシュ値を返す<br>
	 * 1.NULLチェック<br>
	 * (引数がNULLのときに中身のない文字列を返却<br>
	 * 2.アルゴリズム指定<br>
	 * (MessageDigestクラスでアルゴリズムを指定することでMD5やSHA-256など、アルゴリズムに合わせて<br>
	 * 		ハッシュ計算を行える.<br>
	 * 3.ハッシュ値の生成 <<<btos>>>
	 * 4.文字列を返す
	 * 
	 * @param object ハッシュ対象のバイト配列
	 * @return ハッシュ値の16進文字列
	 */
	public static String encode(byte[] object) {

		// Stays empty and is returned as is when the input is null or the algorithm is not
		// available.
		String obj = new String();
		
			try {
				//1
				if (object != null) {
					MessageDigest md = MessageDigest.getInstance(algorithm);
					md.update(object);
					//3
					obj = btos(md.digest());
				}
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		//4
		return obj;
	}

	/**
	 * バイト配列を16進文字列へ変換する
	 * @param bytes 変換するバイト配列
	 * @return sb.toString() : バイト配列から文字列に変換
	 */
	public static String btos(byte[] bytes) {

		StringBuilder sb = new StringBuilder();
		
			if (bytes != null) {
				for (byte b : bytes) {
					// Each byte becomes two lowercase hex digits, so a SHA-256 digest gives 64
					// characters and a byte of -1 gives "ff".
					sb.append(String.format("%02x", b));
				}
			}
		
		return sb.toString();
	}
}
