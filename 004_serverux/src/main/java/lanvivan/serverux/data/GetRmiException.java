package lanvivan.serverux.data;

/**
 * RMI制御サーバのエラー
 */
@SuppressWarnings("serial")
public class GetRmiException extends Exception {
	/** エラーコード */
	public int nErrData;

	/**
	 * コンストラクタ
	 * @param kind エラー種別
	 * @param code エラーコード
	 */
	public GetRmiException(int kind, int code) {
		// Kind appears only in the message; (1, 4001) gives "RMI error 1:4001" and nErrData 4001.
		super("RMI error " + kind + ":" + code);
		nErrData = code;
	}
}
