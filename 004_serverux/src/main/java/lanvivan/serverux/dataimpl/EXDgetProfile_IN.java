package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDgetProfile_IN;

/**
 * プロファイル情報取得I／F（外部ボリューム）
 * の入力データ。
 */
public class EXDgetProfile_IN extends SanRmiInputInterface implements Robj_interface_EXDgetProfile_IN {
	
	/**
	 * オブジェクトの内容をMainに通知するデータに変換する。本メソッド内部は空。
	 */
	protected void toByte()  {
	}
	
}
