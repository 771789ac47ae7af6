/*
 * Serves the remote interface from two tables loaded at start-up: data templates read from JSON
 * files, and a mapping from function names to method names of SANFunctions. newData and
 * getGeneralParameter hand out deep clones, so callers never alter a template. invoke first
 * authenticates the caller by client host. It then finds the method named for the request key and
 * calls it reflectively with the context, the request and a fresh response. The returned Short
 * becomes the response's error code.
 */
package com.elbelio.lanvivan.rmi.server;

import com.elbelio.lanvivan.data.SanData;
import com.elbelio.lanvivan.data.SanDataException;
import com.elbelio.lanvivan.data.SanDataUtility;
import com.elbelio.lanvivan.rmi.SanRemote;
import com.elbelio.lanvivan.rmi.SanRequest;
import com.elbelio.lanvivan.rmi.SanResponse;
import com.elbelio.lanvivan.rmi.SanRmiException;
import com.elbelio.lanvivan.rmi.server.functions.SANFunctions;
import com.elbelio.lanvivan.util.SanProperties;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SAN RMI リモートオブジェクト.
 * <BR>データ定義（define_data/&lt;データ名&gt;.json）とインターフェース定義
 * （define_interface/*.properties : 機能名=SANFunctions のメソッド名）を読み込み、
 * invoke で機能名に対応する SANFunctions のメソッドを呼び出す。
 */
public class SanRemoteObject extends UnicastRemoteObject implements SanRemote {

	private static final long serialVersionUID = 1L;

	/**GeneralParameter のデータ名*/
	public static final String DATANAME_GENERAL_PARAMETER = "GeneralParameter";

	/**データ定義 (データ名 → 定義)*/
	protected final Map<String, SanData> datas = new ConcurrentHashMap<String, SanData>();
	/**インターフェース定義 (機能名 → メソッド名)*/
	protected final Map<String, String> interfaces = new ConcurrentHashMap<String, String>();

	public SanRemoteObject() throws RemoteException {
		super();
	}

	public SanRemoteObject(int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf) throws RemoteException {
		super(port, csf, ssf);
	}

	/**
	 * データ定義を読み込む（ファイルのベース名がデータ名）
	 * @param dir データ定義ディレクトリ
	 * @throws SanDataException 読み込みに失敗した場合
	 */
	public void readDatas(File dir) throws SanDataException {
		// Files are read in listFiles order, which is unspecified, and a later file with the same
		// base name replaces the earlier template. Example: GeneralParameter.json becomes the
		// template keyed GeneralParameter; files without the .json suffix are skipped.
		for (File f : dir.listFiles()) {
			String name = f.getName();
			if (name.endsWith(".json")) {
				SanData data = new SanData(name.substring(0, name.length() - ".json".length()));
				// A parse failure propagates as SanDataException, and templates read before it
				// stay in the map.
				SanDataUtility.readValueFromJSON(f, data);
				datas.put(data.key(), data);
			}
		}
	}

	/**
	 * インターフェース定義を読み込む
	 * @param dir インターフェース定義ディレクトリ
	 */
	public void readInterfaces(File dir) {
		for (File f : dir.listFiles()) {
			if (f.getName().endsWith(".properties")) {
				SanProperties p = new SanProperties(f);
				for (String function : p.stringPropertyNames()) {
					// Values are trimmed so that trailing blanks in a properties file do not break
					// getMethod; a function defined in two files keeps the value from the file
					// read last.
					interfaces.put(function, p.getProperty(function).trim());
				}
			}
		}
	}

	/**
	 * @return 新しい GeneralParameter（定義が無い場合null）
	 */
	public SanData getGeneralParameter() {
		SanData data = datas.get(DATANAME_GENERAL_PARAMETER);
		// Returning a clone keeps the stored template unchanged, whatever the caller fills in.
		return (data == null) ? null : data.clone();
	}

	@Override
	public SanData newData(String name) throws RemoteException, SanDataException {
		SanData data = datas.get(name);
		if (data == null) {
			throw new SanDataException(String.format("undefined data : %s", name));
		}
		return data.clone();
	}

	@Override
	public SanRequest newRequest(SanData ds, String function) throws RemoteException, SanRmiException {
		// The context is not used and any function name is accepted here; an unknown name fails
		// only at invoke.
		return new SanRequest(function);
	}

	@Override
	public SanResponse invoke(SanData ds, SanRequest rq) throws RemoteException, SanRmiException {
		// 認証情報は RMI 接続元のクライアントホスト（リモート呼び出しでない場合はサーバ内部の呼び出しとみなす）
		String[] credential = null;
		try {
			// getClientHost succeeds only on a thread that is handling a remote call. A direct
			// call inside the server JVM throws ServerNotActiveException, and authenticate then
			// receives a null credential.
			credential = new String[] { getClientHost() };
		} catch (ServerNotActiveException e) {
			credential = null;
		}
		if (!SANFunctions.authenticate(credential)) {
			throw new SanRmiException("authentication failed");
		}

		String methodName = interfaces.get(rq.key());
		if (methodName == null) {
			throw new SanRmiException(String.format("undefined function : %s", rq.key()));
		}
		SanResponse rs = new SanResponse(rq.key());
		try {
			// The handler must be a public method taking SanData, SanRequest and SanResponse. It
			// is invoked with a null target, so it must be static, and it must return a Short.
			Method method = SANFunctions.class.getMethod(methodName, SanData.class, SanRequest.class, SanResponse.class);
			rs.setErrorCode((Short) method.invoke(null, ds, rq, rs));
		} catch (InvocationTargetException e) {
			// The InvocationTargetException catch must come before the broader one because it is a
			// subclass of ReflectiveOperationException; it passes on the handler's own exception
			// as the cause.
			throw new SanRmiException(String.format("%s failed", rq.key()), e.getCause());
		} catch (ReflectiveOperationException | RuntimeException e) {
			// Covers a missing method, a non-static handler (NullPointerException) and a return
			// value that is not a Short (ClassCastException).
			throw new SanRmiException(String.format("%s failed", rq.key()), e);
		}
		return rs;
	}
}
