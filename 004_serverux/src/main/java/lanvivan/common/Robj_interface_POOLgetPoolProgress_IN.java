/*
 * Input view carrying the pools whose progress is requested, as pool indexes.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPoolProgress_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPoolProgress_IN extends Serializable {
	void setPoolInfo(Robj_interface_POOLIndex[] poolIndex);
}
