package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDExternalLogicalPathSx;

/**
 * 外部ボリュームの論理パス情報(フェイルバックグループ、状態、優先度付き)
 */
@SuppressWarnings("serial")
public class EXDExternalLogicalPathUPEx extends EXDExternalLogicalPathUP implements Robj_interface_EXDExternalLogicalPathSx {
	/** フェイルバックグループ */
	protected short mFailBackGroup;
	/** 状態 */
	protected short mStatus;
	/** 優先度 */
	protected short mPriority;

	/**
	 * コンストラクタ<br>
	 * @param coreId コアID
	 * @param wwn WWN
	 * @param lun LUN
	 * @param failBackGroup フェイルバックグループ
	 * @param status 状態
	 * @param priority 優先度
	 */
	public EXDExternalLogicalPathUPEx(int coreId, byte[] wwn, int lun, short failBackGroup, short status, short priority) {
		// Java requires the base constructor to run first. Core ID, WWN and LUN are therefore set
		// before the failback group, status and priority.
		super(coreId, wwn, lun);
		mFailBackGroup = failBackGroup;
		mStatus = status;
		mPriority = priority;
	}
}
