package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_IN;

/**
 * バーチャルPG情報取得I／F（外部ボリューム）の入力データ。
 * 
 */
public class EXDgetVirtualPgInfo_IN extends SanRmiInputInterface implements Robj_interface_EXDgetVirtualPgInfo_IN {
	
	/**
	 * オブジェクトの内容をMainに通知するデータに変換する。本メソッド内部は空だ。
	 */
	protected void toByte() {
		
	}
}
