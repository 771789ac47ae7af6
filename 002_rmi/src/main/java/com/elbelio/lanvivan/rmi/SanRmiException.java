/*
 * Checked exception for remote calls, with a message and an optional cause such as a handler's own
 * failure.
 */
package com.elbelio.lanvivan.rmi;

/**
 * リモート呼び出しの例外（未定義の機能名、機能の実行に失敗した場合）
 */
public class SanRmiException extends Exception {

	private static final long serialVersionUID = 1L;

	public SanRmiException(String message) {
		super(message);
	}

	public SanRmiException(String message, Throwable cause) {
		super(message, cause);
	}
}
