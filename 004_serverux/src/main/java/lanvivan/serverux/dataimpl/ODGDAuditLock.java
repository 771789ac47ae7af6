/*
 * Serializable holder for one audit-log lock flag, which ODGDgetAuditLock_OUT fills.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class ODGDAuditLock implements Serializable {
	public boolean lockStatus = false;	// true:Lock / false:unLock
}
