package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDVolumeStatus;

/**
 * EXDVolumeStatusクラス<br>
 * SANLockStatus(LVLにキャッシュした部分)
 */
public class EXDVolumeStatus implements Serializable, Robj_interface_EXDVolumeStatus {
	/**
	 * Keep this value fixed so that serialized forms stay compatible.
	 */
	private static final long serialVersionUID = -7598716558631600375L;

	/** ステータス */
	protected int mStatus;
	
	/** デステージプログレス */
	protected byte mDestageProgress;
	
	/**
	 * コンストラクタ<br>
	 * @param status ステータス
	 * @param destage デステージプログレス
	 */
	public EXDVolumeStatus(int status, byte destage) {
		mStatus = status;
		mDestageProgress = destage;
	}
	
	/**
	 * コンストラクタ<br>
	 */
	public EXDVolumeStatus()
	{
		// A status of 0 makes EXDStatus.isNormal() false.
		this(0, (byte)0);
	}

	/**
	 * ステータス取得
	 * @return ステータス
	 */
	public int getStatus() {
		return mStatus;
	}

	/**
	 * デステージプログレス取得
	 * @return デステージプログレス
	 */
	public byte getDestageProgress() {
		return mDestageProgress;
	}

	/**
	 * ステータス設定
	 * @param status ステータス
	 */
	public void setStatus(int status)
	{
		mStatus = status;
	}
	/**
	 * デステージプログレス設定
	 * @param progress デステージプログレス
	 */
	public void setDestageProgress(byte progress)
	{
		mDestageProgress = progress;
	}
}
