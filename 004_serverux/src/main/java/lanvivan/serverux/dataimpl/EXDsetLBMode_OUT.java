package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetLBMode_OUT;

/**
 *<pre>
 * EXDのPG操作(Load Balancing Mode)結果データを取得する
 *</pre>
 */
public class EXDsetLBMode_OUT extends EXDsetPgOperation_OUT implements Robj_interface_EXDsetLBMode_OUT{
}
