package lanvivan.serverux.data;

import java.io.Serializable;

/**
 * 拡張エラー変換オブジェクト<br>
 * SanServer が htdocs の datachgtbl/objECCEx.obj に直列化し、クライアントが読み込む。
 */
public class RmiErrorChangeEx implements Serializable {
	/**
	 * Keep fixed: objECCEx.obj written by the server must deserialize in the client.
	 */
	private static final long serialVersionUID = 1L;
}
