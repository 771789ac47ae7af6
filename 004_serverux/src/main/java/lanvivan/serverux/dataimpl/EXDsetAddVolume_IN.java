package lanvivan.serverux.dataimpl;

/**
 *<pre>
 * ボリューム追加でEXDに渡すパラメータ
 *</pre>
 */
@SuppressWarnings("serial")
public class EXDsetAddVolume_IN extends SanRmiInputInterface {

	/**
	 * データを構造体に変換
	 */
	protected void toByte() {
	}
}
