/*
 * Builds a PG operation request for load-balancing mode, where the three setters choose between
 * sub-command codes 7, 8 and 9.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetLBMode_IN;

/**
 *<pre>
 * EXDのPG操作(Load Balancing Mode)データを制御する
 *</pre>
 */
public class EXDsetLBMode_IN extends EXDsetPgOperation_IN implements Robj_interface_EXDsetLBMode_IN{

    /**
     * Starts with code 8, the same code setExtended writes.
     */
    public EXDsetLBMode_IN() {
        super();
        setSubCommand(8);
    }
    
    public void setNormal() {
        setSubCommand(7);
    }
    
    public void setExtended() {
        setSubCommand(8);
    }
    
    public void setDisable() {
        setSubCommand(9);
    }

}
