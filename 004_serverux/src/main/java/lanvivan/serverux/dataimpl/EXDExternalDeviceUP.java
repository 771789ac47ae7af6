/*
 * A record of an external device found by discovery. The constructor sets its identity, sector
 * count and support flags. Optional details (HUVM support byte, SSID, second identification bytes,
 * option bits and logical path list) are filled in afterwards through setters, and nothing is read
 * back inside this class.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDDevice;
import lanvivan.common.Robj_interface_EXDLogicalPath;

/**
 * ディスカバリで見つかった外部デバイス情報
 */
@SuppressWarnings("serial")
public class EXDExternalDeviceUP implements Serializable, Robj_interface_EXDDevice {
	/** 論理パスのポートID */
	protected int mPortId;
	/** ベンダID */
	protected String mVendorId;
	/** プロダクトID(32byte) */
	protected byte[] mProductId;
	/** プロダクトID(文字列) */
	protected String mProductIdString;
	/** デバイス種別 */
	protected short mDeviceType;
	/** 最大セクタ数 */
	protected long mMaxSectorCount;
	/** サポートされているか */
	protected boolean mSupported;
	/** 使用可能か */
	protected boolean mEnable;
	/** HUVMサポート */
	protected byte mSupportHUVM;
	/** SSID */
	protected short mSSID;
	/** 識別情報2(3byte) */
	protected byte[] mIdent2Info;
	/** オプション */
	protected int mOption;
	/** 論理パスリスト */
	protected Robj_interface_EXDLogicalPath[] mLogicalPathList;

	/**
	 * コンストラクタ<br>
	 */
	public EXDExternalDeviceUP(int portId, String vendorId, byte[] productId, String productIdString,
			short deviceType, long maxSectorCount, boolean supported, boolean enable) {
		// mProductId and mProductIdString are stored separately; the constructor does not check
		// that they match.
		mPortId = portId;
		mVendorId = vendorId;
		mProductId = productId;
		mProductIdString = productIdString;
		mDeviceType = deviceType;
		mMaxSectorCount = maxSectorCount;
		mSupported = supported;
		mEnable = enable;
	}

	/**
	 * The setters can be called in any order, and each one just replaces its field; until it is
	 * called, a field keeps its default of 0 or null.
	 */
	public void setSupportHUVM(byte value)	{	mSupportHUVM = value;	}
	public void setSSID(short value)	{	mSSID = value;	}
	/**
	 * Arrays passed to these setters are kept by reference, so later changes by the caller show
	 * through.
	 */
	public void setIdent2Info(byte[] value)	{	mIdent2Info = value;	}
	public void setOption(int value)	{	mOption = value;	}
	public void setRobjLogicalPathList(Robj_interface_EXDLogicalPath[] value)	{	mLogicalPathList = value;	}
}
