package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ディスカバリデバイス(外部ポートID と ターゲットWWN ごと)
 */
@SuppressWarnings("serial")
public class EXDDiscoveryDeviceUP implements Serializable {
	/** 外部デバイス({@link EXDExternalDeviceUP})のリスト */
	ArrayList mDevice;
	/** 外部ポートID */
	int mPortId;
	/** ターゲットポートのWWN */
	byte[] mWwn;

	/**
	 * コンストラクタ<br>
	 * @param portId 外部ポートID
	 * @param wwn ターゲットポートのWWN
	 */
	public EXDDiscoveryDeviceUP(int portId, byte[] wwn) {
		// This constructor leaves the mDevice list null.
		mPortId = portId;
		mWwn = wwn;
	}
}
