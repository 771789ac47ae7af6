package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMMonitorOperationInfo のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMMonitorOperationInfoSx extends Serializable {
}
