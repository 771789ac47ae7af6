/*
 * Wraps one block of log bytes without parsing them. The setter and getter pass the same array, so
 * a change made on one side is seen on the other.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_LOGgetRelocationLog2;

/**
 * quicktierのデータログ取得クラス.
 */
public class LOGgetRelocationLog2 implements Serializable,Robj_interface_LOGgetRelocationLog2 {
    
	protected byte[] byRelocationLogData;

	public byte[] getByRelocationLogData() {
		return byRelocationLogData;
	}

	public void setByRelocationLogData(byte[] byRelocationLogData) {
		this.byRelocationLogData = byRelocationLogData;
	}
	
	
}
