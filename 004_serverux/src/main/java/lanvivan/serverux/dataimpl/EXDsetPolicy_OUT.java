package lanvivan.serverux.dataimpl;

/**
 *<pre>
 * EXDのPolicy設定結果データを取得する
 *</pre>
 */
public class EXDsetPolicy_OUT extends SanRmiOutputInterface {

    /**
     * コンストラクタ
     */
    public EXDsetPolicy_OUT() {
    }

    /**
     * 構造体を変換
     */
    protected void toObject() {
    }

    /**
     * Policy設定を返す。
     * @return Policy設定。
     */
    public EXDsetPolicy[] getAllPolicy() {
        // Always empty, since toObject() reads nothing.
        return new EXDsetPolicy[0];
    }
}
