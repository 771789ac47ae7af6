package lanvivan.serverux.dataimpl;

/**
 * 外部ボリュームの概要情報を取得する情報取得I／F（外部ボリューム）の入力データ。
 */
public class EXDgetSummaryOfExternalVolume_IN extends SanRmiInputInterface {
	
	/**
	 * マップ サブシステム情報の取得指定ビット。
	 * {@link #toByte()}でバイトデータに変換する際に使用される。
	 */
	protected final static int MAPPED_SUBSYSTEM_INFO_ON = 0x80000000;

	
	/**
	 * 登録済みの物理パス情報の取得指定ビット。
	 * {@link #toByte()}でバイトデータに変換する際に使用される。
	 */
	protected final static int RESISTERED_PHYSICAL_PATH_INFO_ON = 0x40000000;

	
	/**
	 * パス グループ情報の取得指定ビット。
	 * {@link #toByte()}でバイトデータに変換する際に使用される。
	 */
	protected final static int PATH_GROUP_INFO_ON = 0x20000000;
	
	/**
	 * 登録済みのWWN情報の取得指定ビット。
	 * {@link #toByte()}でバイトデータに変換する際に使用される。
	 */
	protected final static int REGISTERED_WWN_INFO_ON = 0x10000000;

	/**
	 * マップ サブシステムの情報を取得するかどうか。これは
	 * {@link #MAPPED_SUBSYSTEM_INFO_ON}として通知される。
	 * @see #toByte()
	 */
	protected boolean mMappedSubsystemInfo = true;

	/**
	 * すでに登録された物理パスの情報を取得するかどうか。これは
	 * {@link #RESISTERED_PHYSICAL_PATH_INFO_ON}として通知される。
	 * @see #toByte()
	 */
	protected boolean mResisteredPhysicalPathInfo = true;

	
	/**
	 * パス グループの情報を取得するかどうか。これは
	 * {@link #PATH_GROUP_INFO_ON}として通知される。
	 * @see #toByte()
	 */
	protected boolean mPathGroupInfo = true;
	
	
	/**
	 * すでに登録されたWWNの情報を取得するかどうか。これは
	 * {@link #REGISTERED_WWN_INFO_ON}として通知される。
	 * @see #toByte()
	 */
	protected boolean mRegisteredWwnInfo = true;

	
	/**
	 * オブジェクトの内容をMainに通知するデータに変換する。
	 */
	protected void toByte() {
		int infoOn = 0;
		
		if (mMappedSubsystemInfo == true) {
			infoOn |= MAPPED_SUBSYSTEM_INFO_ON;
		}
		
		if (mResisteredPhysicalPathInfo == true) {
			infoOn |= RESISTERED_PHYSICAL_PATH_INFO_ON;
		}
		
		if (mPathGroupInfo == true) {
			infoOn |= PATH_GROUP_INFO_ON;
		}
		
		if (mRegisteredWwnInfo == true) {
			infoOn |= REGISTERED_WWN_INFO_ON;
		}

		// The reply echoes these bits, and EXDgetSummaryOfExternalVolume_OUT.toObject() uses them
		// to decide which sections to parse.
		setINT(infoOn);
	}
	
	
	/**
	 * マップ サブシステムの情報を取得するかどうかフラグを設定する。
	 * @param mappedSubsystemInfo 取得する場合true,しない場合false。
	 */
	public void getMappedSubsystemInfo(boolean mappedSubsystemInfo) {
		// Despite the get prefix, this setter only stores the flag. It takes effect at toByte().
		mMappedSubsystemInfo = mappedSubsystemInfo;
	}
	
	/**
	 * すでに登録された物理パスの情報を取得するかどうかフラグを設定する。
	 * @param resisteredPhysicalPathInfo 取得する場合true,しない場合false。
	 */
	public void getResisteredPhysicalPathInfo(boolean resisteredPhysicalPathInfo) {
		mResisteredPhysicalPathInfo = resisteredPhysicalPathInfo;
	}
	
	/**
	 * パス グループの情報を取得するかどうかフラグを設定する。
	 * @param pathGroupInfo 取得する場合true,しない場合false。
	 */
	public void getPathGroupInfo(boolean pathGroupInfo) {
		mPathGroupInfo = pathGroupInfo;
	}
	
	/**
	 * すでに登録されたWWNの情報を取得するかどうかフラグを設定する。
	 * @param registeredTargetPortInfo 取得する場合true,しない場合false。
	 */
	public void getRegisteredTargetPortInfo(boolean registeredTargetPortInfo) {
		// This controls REGISTERED_WWN_INFO_ON, and the target-port list in the reply depends on
		// it.
		mRegisteredWwnInfo = registeredTargetPortInfo;
	}
	

}
