package lanvivan.serverux.data;

import java.io.Serializable;

/**
 * エラー変換オブジェクト<br>
 * SanServer が htdocs の datachgtbl/objECC.obj に直列化し、クライアントが読み込む。
 */
public class RmiErrorChange implements Serializable {
	/**
	 * Keep fixed: objECC.obj written by the server must deserialize in the client.
	 */
	private static final long serialVersionUID = 1L;
}
