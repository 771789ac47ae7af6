/*
 * A serializable external port identified only by an int port ID, exposed through the
 * external-port interface. The ID is fixed at construction because there is no setter.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDExternalPort;

/**
 * 外部ポート情報
 */
@SuppressWarnings("serial")
public class EXDExternalPortUP implements Serializable, Robj_interface_EXDExternalPort {
	/** ポートID */
	protected int mPortId;

	/**
	 * コンストラクタ<br>
	 * @param portId ポートID
	 */
	public EXDExternalPortUP(int portId) {
		// Stored as given; no range check is made.
		mPortId = portId;
	}

	/** ポートIDを取得する */
	public int getPortId() {
		// Returns the ID exactly as it was passed to the constructor.
		return mPortId;
	}
}
