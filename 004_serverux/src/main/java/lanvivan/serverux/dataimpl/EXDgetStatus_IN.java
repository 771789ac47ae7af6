package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDgetStatus_IN;

/**
 * ステータスを取得する情報取得I／F（外部ボリューム）の入力データ。
 */
public class EXDgetStatus_IN extends SanRmiInputInterface implements Serializable, Robj_interface_EXDgetStatus_IN {
	/**
	 * オブジェクトの内容をMainに通知するデータに変換する。本メソッド内部は空。
	 */
	protected void toByte() {
		
	}
}
