/*
 * Request for external volume ownership with no parameters, since toByte writes no fields at all.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDgetExternalVolumeOwnership_IN;

/**
 * 外部ボリュームの所有権の入力引数クラス
 */
public class EXDgetExternalVolumeOwnership_IN extends SanRmiInputInterface  implements  Robj_interface_EXDgetExternalVolumeOwnership_IN {
	/**
	 * フィールドの内容をFEPへデータ送信するデータの形式に変換する。
	 * @return なし
	 */
	protected void toByte()
	{
		return;
	}
}
