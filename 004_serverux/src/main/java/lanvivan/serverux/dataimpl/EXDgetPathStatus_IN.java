/*
 * Request whose body is empty: toByte writes no fields.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDgetPathStatus_IN;

/**
 * EXDgetPathStatus要求のIN情報クラス
 * ユースリクエスト
 */

public class EXDgetPathStatus_IN extends SanRmiInputInterface implements Robj_interface_EXDgetPathStatus_IN {

    @Override
    protected void toByte() {
    	//Body部は空
    }

}
