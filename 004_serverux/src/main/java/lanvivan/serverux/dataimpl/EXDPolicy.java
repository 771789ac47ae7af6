package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 *<pre>
 * EXDのPolicyデータ
 *</pre>
 */
@SuppressWarnings("serial")
public class EXDPolicy implements Serializable {

	/**
	 * コンストラクタ
	 */
	public EXDPolicy() {
	}

	/**
	 * コンストラクタ
	 * @param pPolicy コピー元
	 */
	public EXDPolicy(EXDPolicy pPolicy) {
	}
}
