package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * Subsystemクラス<br>
 * 存在するSubsystemの情報を管理する.<br>
 */
public class EXDSubsystem implements Serializable {
	/** 自身のSubsystemのID */
	public static final int	ID_OWN_SUBSYSTEM = 0;

	/** シリアルIDサイズ */
	protected static final int MAX_SERIAL = 33;

	/** Subsystemが生成時に構成された否かを判別する。falseなら未構成、trueなら構成 */
	protected boolean mIsConfigured;

	/** 特定用 */
	protected int mId;
	/** プロファイルID */
	protected int mProfileId;
	/** シリアルID */
	protected String mSerial;

	/**
	 * コンストラクタ<br>
	 * @param id 特定用
	 * @param profileId プロファイルID
	 * @param serial シリアルID
	 */
	public EXDSubsystem(int id, int profileId, String serial) {
		// This constructor marks the subsystem as configured, so setId() will never change its id
		// afterwards.
		mIsConfigured = true;
		mId = id;
		mProfileId = profileId;
		mSerial = serial;
	}

	/**
	 * デフォルトコンストラクタ<br>
	 * 要素として、自身のSubsystemを含めたSubsystemクラスを構成する<br>
	 */
	public EXDSubsystem() {
		// The default builds a configured own subsystem with id 0, profile 0 and an empty serial.
		this(ID_OWN_SUBSYSTEM, 0, "");
	}

	/**
	 * コンストラクタ<br>
	 * 未構成のSubsystemクラスを構成する<br>
	 * @param profileId プロファイルID
	 * @param serial シリアルID
	 */
	public EXDSubsystem(int profileId, String serial) {
		// This constructor leaves the subsystem unconfigured with id ID_OWN_SUBSYSTEM until
		// setId() assigns the real id.
		mIsConfigured = false;
		mId = ID_OWN_SUBSYSTEM;
		mProfileId = profileId;
		mSerial = serial;
	}

	/**
	 * Subsystemが生成時に構成されたかどうかを判別する.<br>
     * @return 未構成ならfalse、構成ならtrue
	 */
	public boolean isConfigured() {
		return mIsConfigured;
	}

	/**
	 * SubsystemのIDを取得する.<br>
	 * @return IDを返す
	 */
	public int getId() {
		return mId;
	}
	/**
	 * プロファイルIDを取得する.<br>
	 * @return プロファイルID
	 */
	public int referProfileId() {
		return mProfileId;
	}
	/**
	 * シリアルIDを取得する.<br>
	 * @return シリアルIDを返す
	 */
	public String getSerialId() {
		return mSerial;
	}

	/**
	 * SubsystemのIDを設定する.<br>
	 * 未構成の場合のみ設定可能である.<br>
	 * @param id 設定するSubsystemのID
	 */
	public void setId(int id) {
		// Calls on a configured subsystem are silently ignored, with no error.
		if (!isConfigured()) {
			mId = id;
		}
	}

	/**
	 * 自身のSubsystemか判別する.<br>
	 * @return 自身のSubsystemならtrue<br>
	 * それ以外はfalse
	 */
	public boolean isOwnSubsystem() {
		// An unconfigured subsystem also reports true here until setId() gives it another id.
		return (mId == ID_OWN_SUBSYSTEM);
	}

}		/* end of public class EXDSubsystem implements Serializable */
