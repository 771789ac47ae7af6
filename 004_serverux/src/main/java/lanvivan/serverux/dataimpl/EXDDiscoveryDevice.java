package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ディスカバリデバイス<br>
 * ディスカバリで見つかった外部デバイスと、そこに至るパス
 */
@SuppressWarnings("serial")
public class EXDDiscoveryDevice implements Serializable {
	/** サブシステム */
	protected EXDSubsystem mSubsystem;
	/** ターゲットポート */
	protected EXDTargetPort_Fiber mTargetPort;
	/** 物理パス */
	protected EXDPhysicalPath mPhysicalPath;
	/** 外部デバイス */
	protected EXDExternalDeviceEx mDevice;
	/** 論理パス */
	protected EXDLogicalPath_Fiber mLogicalPath;

	/**
	 * コンストラクタ<br>
	 * @param subsystem サブシステム
	 * @param target ターゲットポート
	 * @param physical 物理パス
	 * @param device 外部デバイス
	 * @param logical 論理パス
	 */
	public EXDDiscoveryDevice(EXDSubsystem subsystem, EXDTargetPort_Fiber target, EXDPhysicalPath physical,
			EXDExternalDeviceEx device, EXDLogicalPath_Fiber logical) {
		// All five parts are stored as given, with no null check. Only the physical path and the
		// target port have getters. The subsystem, device and logical path are reached only within
		// the package or by subclasses.
		mSubsystem = subsystem;
		mTargetPort = target;
		mPhysicalPath = physical;
		mDevice = device;
		mLogicalPath = logical;
	}

	/** 物理パスを取得する */
	public EXDPhysicalPath getPhysicalPath() {
		return mPhysicalPath;
	}

	/** ターゲットポートを取得する */
	public EXDTargetPort_Fiber getTargetPort() {
		return mTargetPort;
	}
}
