/*
 * Input view that takes the pools to query as an array of pool indexes.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPbTSMMonitorOperationInfo_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPbTSMMonitorOperationInfoSx_IN extends Serializable {
	void setPoolInfo(Robj_interface_POOLIndex[] indexs);
}
