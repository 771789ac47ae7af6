package com.elbelio.lanvivan.rmi;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.data.SanDataException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * SAN RMI リモートインターフェース.
 * <BR>newData でデータ（例 GeneralParameter）、newRequest でリクエストを作り、invoke で機能を呼び出す。
 */
public interface SanRemote extends Remote {

	/**
	 * 定義済みデータの新しいインスタンスを返す
	 * @param name データ名
	 * @throws SanDataException 未定義のデータ名
	 */
	SanData newData(String name) throws RemoteException, SanDataException;

	/**
	 * リクエストを作る
	 * @param ds コンテキスト（GeneralParameter）
	 * @param function 機能名
	 */
	SanRequest newRequest(SanData ds, String function) throws RemoteException, SanRmiException;

	/**
	 * 機能を呼び出す
	 * @param ds コンテキスト（GeneralParameter）
	 * @param rq リクエスト
	 * @return レスポンス（errorCode() は機能の処理結果）
	 * @throws SanRmiException 未定義の機能名、機能の実行に失敗した場合
	 */
	SanResponse invoke(SanData ds, SanRequest rq) throws RemoteException, SanRmiException;
}
