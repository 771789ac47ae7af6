/*
 * An external device record with three constructors: a discovery device with a LUN, one without a
 * LUN (so the LUN stays -1), and a mapped external volume whose values reuse the same fields with
 * other meanings. The LUN-less constructor does all the field assignment. The LUN form delegates
 * to it and then sets the LUN, and the mapped-volume form delegates to the LUN form with supported
 * fixed to true.
 */
package lanvivan.serverux.dataimpl;

/**
 * EXD External Device<br>
 * 外部デバイス情報(ディスカバリ結果・マップ済み外部ボリューム)
 */
@SuppressWarnings("serial")
public class EXDExternalDeviceEx extends EXDExternalDevice {
	/** LUN (LUNなしは -1) */
	protected int mLun = -1;
	/** ターゲットポートアドレス(マップ済み外部ボリュームではベンダ) */
	protected String mTargetPortAddress;
	/** WWN */
	protected String mWwn;
	/** 外部装置名(マップ済み外部ボリュームではプロダクトID) */
	protected String mDeviceName;
	/** パリティグループ番号(マップ済み外部ボリュームではドライバID) */
	protected short mParityGroup;
	/** 容量 */
	protected long mCapacity;
	/** 状態 */
	protected int mStatus;
	/** 外部装置をサポートするか */
	protected boolean mSupported;
	/** 外部装置種別(マップ済み外部ボリュームではシリアルID) */
	protected String mDeviceType;
	/** プロファイルID(3byte) */
	protected byte[] mProfileId;
	/** LDEV番号(マップ済み外部ボリュームではパスグループID) */
	protected int mLdevNumber;
	/** 装置区分 */
	protected byte mInternalStatus;
	/** 拡張イニシエーターポート番号(マップ済み外部ボリュームでは有効IFB4) */
	protected short mDataPortId;

	/**
	 * コンストラクタ(使用可能なディスカバリデバイス)<br>
	 */
	public EXDExternalDeviceEx(int lun, String targetPortAddress, String wwn, String deviceName, short parityGroup,
			long capacity, int status, boolean supported, String deviceType, byte[] profileId, int ldevNumber,
			byte internalStatus, short dataPortId) {
		// Delegating first sets every other field; mLun is assigned afterwards, replacing its -1
		// default.
		this(targetPortAddress, wwn, deviceName, parityGroup, capacity, status, supported, deviceType, profileId,
				ldevNumber, internalStatus, dataPortId);
		mLun = lun;
	}

	/**
	 * コンストラクタ(使用不可のディスカバリデバイス、LUNなし)<br>
	 */
	public EXDExternalDeviceEx(String targetPortAddress, String wwn, String deviceName, short parityGroup,
			long capacity, int status, boolean supported, String deviceType, byte[] profileId, int ldevNumber,
			byte internalStatus, short dataPortId) {
		// mLun is not touched here, so it keeps its initializer value of -1, meaning no LUN.
		mTargetPortAddress = targetPortAddress;
		mWwn = wwn;
		mDeviceName = deviceName;
		mParityGroup = parityGroup;
		mCapacity = capacity;
		mStatus = status;
		mSupported = supported;
		mDeviceType = deviceType;
		// The profile ID array is stored by reference, not copied.
		mProfileId = profileId;
		mLdevNumber = ldevNumber;
		mInternalStatus = internalStatus;
		mDataPortId = dataPortId;
	}

	/**
	 * コンストラクタ(マップ済み外部ボリューム)<br>
	 * 値は各フィールドの説明の「マップ済み外部ボリューム」の項目として保持する。
	 */
	public EXDExternalDeviceEx(int lun, String vendor, String wwn, String productId, short driverId, long capacity,
			int status, String serialId, byte[] profileId, int pathGroupId, byte internalStatus, short activeIFB4) {
		// Arguments map by position: vendor goes to mTargetPortAddress, productId to mDeviceName,
		// driverId to mParityGroup, serialId to mDeviceType, pathGroupId to mLdevNumber and
		// activeIFB4 to mDataPortId, while supported is always true.
		this(lun, vendor, wwn, productId, driverId, capacity, status, true, serialId, profileId, pathGroupId,
				internalStatus, activeIFB4);
	}
}
