package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDDeviceEx;

/**
 * EXD External Device<br>
 * 外部デバイス情報
 */
@SuppressWarnings("serial")
public class EXDExternalDevice implements Serializable, Robj_interface_EXDDeviceEx {
}
