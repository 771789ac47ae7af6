package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetInflowControl_OUT;

/**
 *<pre>
 * EXDのPG操作(Inflow Control ON/OFF)結果データを取得する
 *</pre>
 */
public class EXDsetInflowControl_OUT extends EXDsetPgOperation_OUT implements Robj_interface_EXDsetInflowControl_OUT{
}
