/*
 * A PG operation request preset to sub-command 0.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDsetQSReleaseVvol_IN;

/**
 * <pre>
 * QS Release VvolでEXDに渡すパラメータを設定します。
 * 
 * </pre>
 */
public class EXDsetQSReleaseVvol_IN extends EXDsetPgOperation_IN implements Robj_interface_EXDsetQSReleaseVvol_IN {
    public EXDsetQSReleaseVvol_IN( ) {
        // Replaces the list the parent constructor already created with a new empty one.
        mPGList= new ArrayList();
        setSubCommand(0);
    }
}
