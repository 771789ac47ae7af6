package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDPathStatus;

/**
 * EXDPathStatusクラス<br>
 * 物理パスとその論理パスのステータス
 */
@SuppressWarnings("serial")
public class EXDPathStatus implements Serializable, Robj_interface_EXDPathStatus {
	/** ステータス */
	protected int mStatus;
	/** 物理パスステータス */
	protected EXDPhysicalPathStatus mPhysicalPathStatus;
	/** 論理パスステータスリスト */
	protected EXDLogicalPathStatus[] mLogicalPathStatusList;

	/**
	 * コンストラクタ<br>
	 * @param status ステータス
	 * @param physical 物理パスステータス
	 * @param logical 論理パスステータスリスト
	 */
	public EXDPathStatus(int status, EXDPhysicalPathStatus physical, EXDLogicalPathStatus[] logical) {
		// The logical status array is kept by reference and may be null or empty. mStatus is
		// stored as given and is not derived from the physical status here.
		mStatus = status;
		mPhysicalPathStatus = physical;
		mLogicalPathStatusList = logical;
	}
}
