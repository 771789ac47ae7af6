package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDExternalLogicalPath;

/**
 * 外部ボリュームの論理パス情報
 */
@SuppressWarnings("serial")
public class EXDExternalLogicalPathUP implements Serializable, Robj_interface_EXDExternalLogicalPath {
	/** コアID */
	protected int mCoreId;
	/** WWN */
	protected byte[] mWwn;
	/** LUN */
	protected int mLun;

	/**
	 * コンストラクタ<br>
	 * @param coreId コアID
	 * @param wwn WWN
	 * @param lun LUN
	 */
	public EXDExternalLogicalPathUP(int coreId, byte[] wwn, int lun) {
		// The WWN array is kept by reference, so later changes the caller makes to it show through
		// here.
		mCoreId = coreId;
		mWwn = wwn;
		mLun = lun;
	}
}
