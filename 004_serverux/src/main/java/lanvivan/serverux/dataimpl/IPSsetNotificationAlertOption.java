/*
 * Holds one option byte, 0 until set, used by both the get reply and the set request.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class IPSsetNotificationAlertOption implements Serializable {
	
	byte  byOpt = 0;

	public byte getByOpt() {
		return byOpt;
	}

	public void setByOpt(byte byOpt) {
		this.byOpt = byOpt;
	}
	
	
	
}
