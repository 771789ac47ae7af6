package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDLogicalPathStatus;
import lanvivan.common.Robj_interface_EXDStatus;

/**
 * EXDSTATUSクラス<br>
 * SANLockの状態取得(LVLにキャッシュした情報)
 */
public class EXDStatus implements Serializable, Robj_interface_EXDStatus {
    /** 特定用 */
	protected int mId;
	/** EXDVolumeStatus */
	protected EXDVolumeStatus mVolumeStatus; // Status | DestageProgress
	/** 論理パスステータスリスト */
	protected EXDLogicalPathStatus[] mPathStatusList;
	
	/**
	 * コンストラクタ<br>
	 * @param id 特定用
	 * @param volume EXDVolumeStatus
	 */
	public EXDStatus(int id, EXDVolumeStatus volume) {
		// The status list starts as eight null slots, so callers must check each entry for null
		// before use.
		mId = id;
		mVolumeStatus = volume;
		mPathStatusList = new EXDLogicalPathStatus[8];
	}

	/**
	 * コンストラクタ<br>
	 * @param id 特定用
	 * @param volume EXDVolumeStatus
	 * @param pathlist 論理パスステータスリスト
	 */
	public EXDStatus(int id, EXDVolumeStatus volume, EXDLogicalPathStatus[] pathlist) {
		mId = id;
		mVolumeStatus = volume;
		// The caller's array is stored as given, so later changes to it are visible through this
		// object; it may be null.
		mPathStatusList = pathlist;
	}

	/**
	 * デフォルトコンストラクタ.<br>
	 */
	public EXDStatus()
	{
		// Id 0 with a zeroed volume status, so getStatus() returns 0 and isNormal() is false.
		this(0, new EXDVolumeStatus());
	}

	/**
	 * 特定用を取得する<br>
	 * @return 特定用
	 */
	public int getId() {
		return mId;
	}
	/** EXDVolumeStatus を取得する<br>
	 * @return EXDVolumeStatus
	 */
	public EXDVolumeStatus getVolumeStatus() {
		return mVolumeStatus;
	}
	/** 論理パスステータスリストを取得する<br>
	 * @return 論理パスステータスリスト
	 */
	public EXDLogicalPathStatus[] getPathStatusList() {
		return mPathStatusList;
	}

	/**
	 * This returns the same array as getPathStatusList(), typed as the remote interface.
	 */
	public Robj_interface_EXDLogicalPathStatus[] getRobjPathStatusList()
	{
		return mPathStatusList;
	}

	/**
	 * デステージプログレスを取得する<br>
	 * @return デステージプログレス
	 */
	public byte getDestageProgress() {
		// This throws NullPointerException if the three-argument constructor was given a null
		// volume.
		return mVolumeStatus.getDestageProgress();
	}
	/**
	 * ステータスを取得する<br>
	 * @return ステータス
	 */
	public int getStatus() {
		return mVolumeStatus.getStatus();
	}
	/**
	 * ステータスが正常(1)かどうかを取得する.<br>
	 * @return ステータスが正常ならtrue<br>
	 * それ以外はfalse
	 */
	public boolean isNormal() {
		// Only status 1 counts as normal; every other value, including the default 0, is false.
		return (getStatus() == 1);
	}

}
