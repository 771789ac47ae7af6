package lanvivan.serverux.dataimpl;

/**
 *<pre>
 * EXDのPolicy設定データを制御する
 *</pre>
 */
public class EXDsetPolicy_IN extends SanRmiInputInterface {

    /**
     * コンストラクタ
     */
    public EXDsetPolicy_IN() {
    }

    /**
     * データを構造体に変換
     */
    protected void toByte() {
    }

    /**
     * Policy設定
     */
    public void setPolicy(EXDPolicy pPolicy) {
    }
}
