package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetInflowControl_IN;

/**
 *<pre>
 * EXDのPG操作(Inflow Control ON/OFF)データを制御する
 *</pre>
 */
public class EXDsetInflowControl_IN extends EXDsetPgOperation_IN implements Robj_interface_EXDsetInflowControl_IN{

    public EXDsetInflowControl_IN() {
        super();
        // The default matches setDisable(), so a request sent without calling either setter still
        // carries a defined sub-command.
        setSubCommand(5);	//Inflow Control OFFをデフォルトとする
    }
    /**
     * Only the sub-command changes here; the PG list and option are kept from the base class.
     */
    public void setEnable() {
        setSubCommand(6);	//Inflow Control ONを設定
    }

    public void setDisable() {
        setSubCommand(5);	//Inflow Control OFFを設定
    }

}
