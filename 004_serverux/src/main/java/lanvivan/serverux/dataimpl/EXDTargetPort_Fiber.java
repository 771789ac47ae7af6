package lanvivan.serverux.dataimpl;

import lanvivan.serverux.data.StringControl;

/**
 * EXD Target Port <br>
 * Class for Fiber<br>
 * ターゲットポート情報(Fiber)
 */
public class EXDTargetPort_Fiber implements EXDTargetPort
{
	/** ターゲットポートが生成時に構成されたかどうかを [ false : 未構成 / true : 構成 ] の状態で保持する。 */
	protected boolean mIsConfigured;
	
	/** ターゲットポートID */
	protected int mId;
	
	/** WWN */
	protected String mWwn;
	
	/** ニックネーム */
	protected String mNickname;
	
	/** SubSystemのID */
	protected int mSubsystemId;
	
	/** Path Watch I/O TOV Information (LVL->FILEACT) */
	/** Q Depth */
	protected short mQdepth;
	/** I/O TOV */
	protected short mIoTov;
	/** Path Watch */
	protected short mPathWatch;
	
	/**
	 * コンストラクタ<br>
	 * @param 	id 	ターゲットポートID
	 * @param 	wwn WWN
	 * @param 	nick ニックネーム
	 * @param 	subsystemid SubSystemID
	 * @param 	qdepth	キューデプス
	 * @param 	iotov I/O タイムアウト値
	 * @param 	pathwatchTOV パスウォッチ間隔
	 */
    public EXDTargetPort_Fiber(int id, byte[] wwn, String nick, int subsystemid, short qdepth, short iotov, short pathwatchTOV)
    {
    	// This constructor marks the port configured, so setId() and setSubsystemId() have no
    	// effect on it afterwards.
    	mIsConfigured = true;
    	
    	mId = id;
    	// The WWN bytes are converted to display text once here, and the raw bytes are not kept.
    	mWwn = StringControl.getLineFromWWN(wwn);
    	mNickname =nick;
    	mSubsystemId = subsystemid;
    	mQdepth = qdepth;
    	mIoTov = iotov;
    	mPathWatch = pathwatchTOV;
    }

	/**
	 * デフォルトコンストラクタ<br>
	 */
    public EXDTargetPort_Fiber()
    {
    	this(0, new byte[0], "", 0, (short)0, (short)0, (short)0);
    }

	/**
	 * コンストラクタ<br>
	 * @param 	wwn WWN
	 * @param 	nick ニックネーム
	 * @param 	qdepth	キューデプス
	 * @param 	iotov I/O タイムアウト値
	 * @param 	pathwatchTOV パスウォッチ間隔
	 */
	public EXDTargetPort_Fiber(byte[] wwn, String nick, short qdepth, short iotov, short pathwatchTOV)
    {
    	// This delegates to the configured constructor and then clears the flag, so the id and
    	// subsystem stay 0 until the setters assign them.
    	this(0, wwn, nick, 0, qdepth, iotov, pathwatchTOV);
    	mIsConfigured = false;
    }
	
	/**
	 * This copies field by field; the strings are shared, which is harmless because they are
	 * immutable.
	 */
	public EXDTargetPort_Fiber(EXDTargetPort_Fiber tport)
	{
    	mIsConfigured = tport.mIsConfigured;
    	
    	mId = tport.mId;
    	mWwn = tport.mWwn;
    	mNickname = tport.mNickname;
    	mSubsystemId = tport.mSubsystemId;
    	mQdepth = tport.mQdepth;
    	mIoTov = tport.mIoTov;
    	mPathWatch = tport.mPathWatch;
	}

	/**
	 * ターゲットポートが生成時に構成されたかどうかを判別する.<br>
	 * 
	 * @return True:構成されている False:構成されていない
	 */
	public boolean isConfigured()
	{
		return mIsConfigured;
	}
	
	/**
	 * IDを取得する<br>
	 * @return ID
	 */
	public int getId()
	{
		return mId;
	}
	
	/**
	 * Wwnを[OUI-IEEE Company Id + Port Serial No]の16桁文字列で取得する<br>
	 * @return Wwn
	 */
	public String getDispTargetPortAddress()
	{
		return mWwn;
	}

	/**
	 * ニックネームを取得する.<br>
	 * @return ニックネーム
	 */
	public String getNickname()
	{
		return mNickname;
	}

	/**
	 * 所属するSubsystemのIDを取得する.<br>
	 * @return 所属するSubsystemのID
	 */
	public int referSubsystemId()
	{
		return mSubsystemId;
	}

	/**
	 * ターゲットポートのIDを設定する.<br>
	 * 未構成の場合のみ設定可能である.<br>
	 * @param id 設定するターゲットポートのID
	 */
	public void setId(int id)
	{
		// The id can be set only while the port is unconfigured; otherwise the call does nothing.
		if (!isConfigured())
		{
			mId = id;
		}
	}

	/**
	 * 所属するSubsystemのIDを設定する.<br>
	 * 未構成の場合のみ設定可能である.<br>
	 * @param sid 設定するSubsystemのID
	 */
	public void setSubsystemId(int sid)
	{
		if (!isConfigured())
		{
			mSubsystemId = sid;
		}
	}

	/**
	 * I/O TOVを取得する<br>
	 * @return IoTov
	 */
	public short getIoTov() {
		return mIoTov;
	}

	/**
	 * Unlike the id setters, this setter works whether or not the port is configured.
	 */
	public void setIoTov(short iotov) {
		mIoTov = iotov;
	}

	/**
	 * Path Watchを取得する<br>
	 * @return ターゲットポートのPath Watch
	 */
	public short getPathWatch() {
		return mPathWatch;
	}

	public void setPathWatch(short pathwatchTOV) {
		mPathWatch = pathwatchTOV;
	}

	/**
	 * Qdepth を取得する<br>
	 * @return ターゲットポートの Qdepth
	 */
	public short getQdepth() {
		return mQdepth;
	}
	
	public void setQdepth(short qdepth) {
		mQdepth = qdepth;
	}

}
