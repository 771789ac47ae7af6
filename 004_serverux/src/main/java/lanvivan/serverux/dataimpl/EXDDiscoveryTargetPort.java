package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ディスカバリターゲットポート<br>
 * ディスカバリで見つかったターゲットポートと、そこに至る物理パス
 */
@SuppressWarnings("serial")
public class EXDDiscoveryTargetPort implements Serializable {
	/** サブシステム */
	protected EXDSubsystemEx mSubsystem;
	/** 物理パス */
	protected EXDPhysicalPath mPhysicalPath;
	/** ターゲットポート */
	protected EXDTargetPort_Fiber mTargetPort;

	/**
	 * コンストラクタ<br>
	 * @param subsystem サブシステム
	 * @param physical 物理パス
	 * @param target ターゲットポート
	 */
	public EXDDiscoveryTargetPort(EXDSubsystemEx subsystem, EXDPhysicalPath physical, EXDTargetPort_Fiber target) {
		// The parts are stored as given, with no null check, so getPhysicalPath may return null.
		// The subsystem here is an EXDSubsystemEx, not an EXDSubsystem as in EXDDiscoveryDevice.
		mSubsystem = subsystem;
		mPhysicalPath = physical;
		mTargetPort = target;
	}

	/** 物理パスを取得する */
	public EXDPhysicalPath getPhysicalPath() {
		return mPhysicalPath;
	}
}
