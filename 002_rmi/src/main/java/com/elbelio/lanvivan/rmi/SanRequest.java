/*
 * A SanData whose key is the function name that invoke looks up to pick the handler.
 */
package com.elbelio.lanvivan.rmi;

import com.elbelio.lanvivan.data.SanData;

/**
 * リクエスト.
 * <BR>key() は機能名（例 SANreadAllStorageManagementServers）
 */
public class SanRequest extends SanData {

	private static final long serialVersionUID = 1L;

	public SanRequest(String function) {
		super(function);
	}
}
