/*
 * A PG operation request preset to sub-command 2; the PG entries and their serialization come from
 * EXDsetPgOperation_IN.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetReconnectVolume_IN;

/**
 *<pre>
 * EXDのPG操作(LBP再接続)データを制御する
 *</pre>
 */
public class EXDsetReconnectVolume_IN extends EXDsetPgOperation_IN implements Robj_interface_EXDsetReconnectVolume_IN{

    public EXDsetReconnectVolume_IN() {
        super();
        setSubCommand(2);
    }

}
