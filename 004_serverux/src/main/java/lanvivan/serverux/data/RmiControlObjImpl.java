package lanvivan.serverux.data;

import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * RMI制御オブジェクトの実装<br>
 * エクスポートは SanServer が UnicastRemoteObject.exportObject で行う。
 */
public class RmiControlObjImpl implements RmiControlObj {
	/** エクスポートするポート */
	int nPort;
	/** クライアントソケットファクトリ(通常ソケットはnull) */
	RMIClientSocketFactory cFact;
	/** サーバソケットファクトリ(通常ソケットはnull) */
	RMIServerSocketFactory sFact;

	/**
	 * コンストラクタ(通常ソケット)
	 * @param port ポート
	 */
	public RmiControlObjImpl(int port) {
		// Null factories mean RMI's default plain sockets.
		this(port, null, null);
	}

	/**
	 * コンストラクタ(SSL)
	 * @param port ポート
	 * @param csf クライアントソケットファクトリ
	 * @param ssf サーバソケットファクトリ
	 */
	public RmiControlObjImpl(int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf) {
		// Only stored here; nothing in this class exports the object.
		nPort = port;
		cFact = csf;
		sFact = ssf;
	}
}
