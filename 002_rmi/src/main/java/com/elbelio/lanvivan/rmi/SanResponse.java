/*
 * A response keyed by the function name plus .response, for example SANdebug.response. It carries
 * the handler's result code, which stays 0 until it is set.
 */
package com.elbelio.lanvivan.rmi;

import com.elbelio.lanvivan.data.SanData;

/**
 * レスポンス.
 * <BR>key() は機能名 + ".response"、errorCode() は機能の処理結果
 */
public class SanResponse extends SanData {

	private static final long serialVersionUID = 1L;

	/**機能の処理結果 (0: OK, 0以外: NG)*/
	protected int errorCode = 0;

	public SanResponse(String function) {
		super(function + ".response");
	}

	public int errorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
