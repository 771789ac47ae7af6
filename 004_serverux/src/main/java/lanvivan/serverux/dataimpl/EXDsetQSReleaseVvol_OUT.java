package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetQSReleaseVvol_OUT;

/**
 * <pre>
 * QS Release VvolでEXDから得られたパラメータを保持します。
 * 
 * </pre>
 */
public class EXDsetQSReleaseVvol_OUT extends EXDsetPgOperation_OUT implements Robj_interface_EXDsetQSReleaseVvol_OUT{
}
