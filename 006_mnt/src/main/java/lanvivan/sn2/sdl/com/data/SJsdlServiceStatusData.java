package lanvivan.sn2.sdl.com.data;

/**
 * ユニットを構成するプロセス(機能)ひとつの状態です。
 */
public class SJsdlServiceStatusData {

	/** 機能コード(管理サーバのモジュールID: BASE, RMI) */
	private String funcCode = null;
	/** 状態(SJsdlUnitDataと同じ番号) */
	private int statusNum = 7;
	/** 状態の表示文字列 */
	private String status = null;

	/**
	 * コンストラクタ
	 * @param funcCode 機能コード
	 * @param statusNum 状態
	 * @param status 状態の表示文字列
	 */
	public SJsdlServiceStatusData(String funcCode, int statusNum, String status) {
		// Every field is set only here and has no setter, so an instance never changes after
		// construction and the default 7 never survives.
		this.funcCode = funcCode;
		this.statusNum = statusNum;
		this.status = status;
	}

	public String getFuncCode() {
		return funcCode;
	}

	public int getStatusNum() {
		return statusNum;
	}

	public String getStatus() {
		return status;
	}
}
