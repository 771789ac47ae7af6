package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMMonitorOperationInfo_OUT のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMMonitorOperationInfoSx_OUT extends Serializable {
}
