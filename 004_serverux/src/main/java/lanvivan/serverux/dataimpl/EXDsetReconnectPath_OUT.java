package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetReconnectPath_OUT;

/**
 *<pre>
 * EXDのPath再接続結果データを取得する
 *</pre>
 */
public class EXDsetReconnectPath_OUT extends EXDsetPathOperation_OUT implements Robj_interface_EXDsetReconnectPath_OUT{
}
