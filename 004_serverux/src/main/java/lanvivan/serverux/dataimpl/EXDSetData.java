package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 設定データクラス
 */
public interface EXDSetData extends Serializable {
	/**
	 * 結果データを返す<br>
	 * @return 結果データ
	 */
    public int getResult();
}
