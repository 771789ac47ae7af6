package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetQSAddVvol_IN;

/**
 * <pre>
 * QS Add VvolでEXDに渡すパラメータを設定します。
 * 
 * </pre>
 */
public class EXDsetQSAddVvol_IN extends EXDsetAddVolume_IN implements Robj_interface_EXDsetQSAddVvol_IN{
}
