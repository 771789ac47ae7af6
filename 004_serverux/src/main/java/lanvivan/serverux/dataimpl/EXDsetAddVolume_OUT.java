package lanvivan.serverux.dataimpl;

/**
 *<pre>
 * ボリューム追加でEXDから得られた結果
 *</pre>
 */
@SuppressWarnings("serial")
public class EXDsetAddVolume_OUT extends SanRmiOutputInterface {

	/** 追加したボリューム */
	protected EXDAddVolume mAddVolume;

	/**
	 * 受信データから結果を作る(種類ごとの要素は createInstance() が作る)
	 */
	protected void toObject() {
		// Subclasses may override createInstance so that an EXDAddVolume subtype is stored here.
		mAddVolume = createInstance();
	}

	/**
	 * 追加したボリュームの要素を作る
	 * @return 要素
	 */
	protected EXDAddVolume createInstance() {
		return new EXDAddVolume();
	}
}
