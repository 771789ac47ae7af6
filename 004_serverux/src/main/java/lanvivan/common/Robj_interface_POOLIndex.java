/*
 * Remote-facing view of a pool index that exposes only its pool id.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * POOLIndex のリモートインタフェース。
 */
public interface Robj_interface_POOLIndex extends Serializable {
	short getSPoolId();
}
