package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetReconnectVolume_OUT;

/**
 *<pre>
 * EXDのPG操作(LBP再接続)結果データを取得する
 *</pre>
 */
public class EXDsetReconnectVolume_OUT extends EXDsetPgOperation_OUT implements Robj_interface_EXDsetReconnectVolume_OUT{
}
