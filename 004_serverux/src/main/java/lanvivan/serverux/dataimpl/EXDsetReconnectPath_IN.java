/*
 * A path operation request preset to sub-command 2; the parent queues and serializes the paths.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetReconnectPath_IN;

/**
 *<pre>
 * EXDのPath再接続データを制御する
 *</pre>
 */
public class EXDsetReconnectPath_IN extends EXDsetPathOperation_IN implements Robj_interface_EXDsetReconnectPath_IN{

    public EXDsetReconnectPath_IN() {
        super();
        setSubCommand(2);
    }

}
