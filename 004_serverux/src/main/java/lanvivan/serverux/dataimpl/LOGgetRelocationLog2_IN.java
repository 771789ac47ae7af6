/*
 * The request body is a single INT set to 0, written by toByte.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_LOGgetRelocationLog2_IN;

/**
 * quicktierのデータログ取得クラス,パラメータクラス.
 */
public class LOGgetRelocationLog2_IN extends SanRmiInputInterface implements Robj_interface_LOGgetRelocationLog2_IN{

	protected void toByte() {
		setINT(0); //Length(固定値0)
	}

}
