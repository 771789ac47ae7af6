/*
 * A reply holder for QS add operations that reuses EXDsetAddVolume_OUT and swaps in a QS-specific
 * entry type.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDsetQSAddVvol_OUT;

/**
 * <pre>
 * QS Add VvolでEXDから得られたパラメータを保持します。
 * 
 * </pre>
 */
public class EXDsetQSAddVvol_OUT extends EXDsetAddVolume_OUT implements Robj_interface_EXDsetQSAddVvol_OUT{
    
    protected EXDAddVolume createInstance() {
        return new EXDAddVolumeForQS();
    }
}
