/*
 * Serializable remote view of pool data that gives its pool volume entries and its short pool ID.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * AddPoolData2 のリモートインタフェース。
 */
public interface Robj_interface_AddPoolDataSx extends Serializable {
	Robj_interface_PoolVolDataSx[] getObjPoolVolData();
	short getSPoolId();
}
