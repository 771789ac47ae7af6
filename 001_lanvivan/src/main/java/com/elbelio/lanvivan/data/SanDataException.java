/*
 * Checked exception for data operations, with a message and an optional underlying cause.
 */
package com.elbelio.lanvivan.data;

/**
 * データ操作の例外（メンバーが無い、型が違う、JSONの読み書きに失敗した場合）
 */
public class SanDataException extends Exception {

	private static final long serialVersionUID = 1L;

	public SanDataException(String message) {
		super(message);
	}

	public SanDataException(String message, Throwable cause) {
		super(message, cause);
	}
}
