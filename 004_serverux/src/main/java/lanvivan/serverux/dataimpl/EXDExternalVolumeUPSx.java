package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDDeviceEx;
import lanvivan.common.Robj_interface_EXDExternalLogicalPathSx;
import lanvivan.common.Robj_interface_EXDExternalVolumeSx;
import lanvivan.common.Robj_interface_EXDExternalVolumeSx2;
import lanvivan.common.Robj_interface_EXDVolumeStatus;

/**
 * ユーザパック／Sx用の外部ボリューム情報を保守するクラス．
 *
 */
public class EXDExternalVolumeUPSx
implements Robj_interface_EXDExternalVolumeSx
, Robj_interface_EXDExternalVolumeSx2
, Serializable {

	/**
	 * パスの最大数を表す定数．
	 */
	protected static final int MAX_PATH = 8;

	/**
	 * パスビットマップから，特定のビットを取り出すためのマスク．
	 */
	private static final int PATH_BMP_MASK = 0x80;

	/** サポートモード */
	protected static final int OPTION_VLD = 0x80000000;
	/** ＰＳＯＦＦ */
	protected static final int OPTION_POF = 0x40000000;

	/** 仮想容量 */
	protected static final int OPTION_VVL = 0x10000000;

	/** IO抑止 */
	protected static final int OPTION_IOS = 0x04000000;
	/** 書き込みキャッシュ */
	protected static final int OPTION_CAC = 0x02000000;

	/* リモートコマンドオプション */
	protected static final int OPTION_RCMD = 0x01000000;

	/** 流入制御 */
	protected static final int OPTION_CMWR = 0x00800000;

	/** ODM オプション */
	protected static final int OPTION_ODM = 0x00400000;

	/** 排他アクセス制御ボリューム */
	protected static final int OPTION_TSE = 0x00004000;

	/** ALUAオプション */
	protected static final int OPTION_ALUAMODE=0x00100000;

	/**
	 * I/O動作モードを表す定数.
	 */
	/** 運用状況：IO異常 */
	private static final byte IOMODE_NG = 0x40;
	/** 変更処理中 */
	private static final byte IOMODE_PEND = (byte) 0x80;
	/** 正常動作：I/Oキャッシュ動作有効モード */
	private static final byte IOMODE_ENABLE = 0x02;
	/** 正常動作：I/Oキャッシュ動作無効モード */
	private static final byte IOMODE_DISABLE = 0x01;
	/** 正常動作：I/Oキャッシュ動作有効モード（同期書き込み） */
	private static final byte IOMODE_WRITESYNC = 0x05;
	/** 正常動作：I/Oキャッシュ動作無効モード（ライトスルー） */
	private static final byte IOMODE_THROUGH = 0x03;
	/** 運用状態の下位3bitを調べるためのマスク */
	private static final byte BIT_IOMODE_STATUS = 0x07;

	/**
	 * IO状態を表す定数
	 */
	private static final byte RMI_IOSTATUS_NONE = 0x00;		//	未設定
	private static final byte RMI_IOSTATUS_NORMAL = 0x01;	//	正常
	private static final byte RMI_IOSTATUS_TRANS = 0x02;		//	変更処理中
	private static final byte RMI_IOSTATUS_FAILED = 0x03;	//	異常

	/**
	 * IO動作モードを示す定数
	 */
	private static final byte RMI_IOMODE_ENABLE = 0x00;	// 正常動作：I/Oキャッシュ動作有効モード
	private static final byte RMI_IOMODE_DISABLE = 0x01;	// 正常動作：I/Oキャッシュ動作無効モード
	private static final byte RMI_IOMODE_WRITESYNC = 0x02;	// 正常動作：I/Oキャッシュ動作有効モード（同期書き込み)
	private static final byte RMI_IOMODE_THROUGH = 0x03;	// 正常動作：I/Oキャッシュ動作無効モード（ライトスルー）

	/**
	 * ＦＢ４番号
	 */
	protected int mFB4;

	/**
	 * ＰＧ番号
	 */
	protected int mPG;

	/**
	 * ボリュームに対する製品／ベンダＩＤ
	 */
	protected String mVendor;

	/**
	 * ボリュームに対する製品ＩＤ／リビジョン
	 */
	protected String mProduct;

	/**
	 * ボリュームに対するシリアル番号
	 */
	protected String mSerialNumber;

	/**
	 * ボリュームの識別子１
	 */
	protected String mDeviceId;

	/**
	 * 機種ＩＤ
	 */
	protected String mExtProductId;

	/**
	 * エリアシング／ボリューム属性オプション
	 */
	protected int mOptionFlag;

	/**
	 * 交互パスビットマップ
	 */
	protected byte mAltpathbmp;

	/**
	 * 外部論理パス
	 */
	protected Robj_interface_EXDExternalLogicalPathSx[] mExtPathList;

	/**
	 * 接続パスグループ番号
	 */
	protected int mPathGroupNo;

	/**
	 * 外部ＧＰＧ番号
	 */
	protected int mExternalVolumeId;

	/**
	 * ボリュームの識別子２
	 */
	protected String mIdentity2;

	/**
	 * パスモード
	 */
	protected short mPathMode;

	/**
	 * 負荷分散
	 */
	protected short mLBmode;

	/**
	 * 担当ＣＭＰＫのユニット番号<br>
	 */
	protected short mOwnership;

	/**
	 * 状態情報<br>
	 */
	protected Robj_interface_EXDVolumeStatus mVolumeStatus;

	/**
	 * 外部ＧＰＧ情報<br>
	 */
	protected EXDPGInfo mPGInfo;

	/**
	 * 物理デバイス<br>
	 */
	protected Robj_interface_EXDDeviceEx mDevice;

	/** IOMode */
	protected byte mIomodeStatus;

    /**
     * コンストラクタ．
     * @param fB4 ＦＢ４番号
     * @param pG ＰＧ番号
     * @param vendor 製品/ベンダID
     * @param product 製品ID/リビジョン
     * @param serialNumber シリアル番号
     * @param deviceId 識別子1
     * @param extProductId 機種名
     * @param optionFlag エリアシング/ボリューム属性オプション
     * @param altpathbmp 交互パスビットマップ
     * @param extPathList 外部論理パス
     * @param pathGroupNo 接続パスグループ番号
     * @param externalVolumeId 外部ＧＰＧ番号
     * @param identity2 識別子2
     * @param pathMode パスモード
     * @param lBmode 負荷分散
     * @param iomodeStatus IOモード
     */
	public EXDExternalVolumeUPSx(
			int fB4, int pG,
			String vendor,
			String product,
			String serialNumber,
			String deviceId,
			String extProductId,
			int optionFlag,
			byte altpathbmp,
			Robj_interface_EXDExternalLogicalPathSx[] extPathList,
			int pathGroupNo,
			int externalVolumeId,
			String identity2,
			short pathMode, short lBmode,
			byte iomodeStatus
	) {
		mFB4 = fB4;
		mPG = pG;
		mVendor = vendor;
		mProduct = product;
		mSerialNumber = serialNumber;
		mDeviceId = deviceId;
		mExtProductId = extProductId;
		mOptionFlag = optionFlag;
		mAltpathbmp = altpathbmp;
		mExtPathList = extPathList;
		mPathGroupNo = pathGroupNo;
		mExternalVolumeId = externalVolumeId;
		mIdentity2 = identity2;
		mPathMode = pathMode;
		mLBmode = lBmode;
		// Ownership starts at 255 until setOwnership is called.
		mOwnership = (short)255;
		// The status and PG info objects are always created here, so the getters that go through
		// mPGInfo never see null.
		mVolumeStatus = new EXDVolumeStatus();
		mPGInfo = new EXDPGInfo();
		mIomodeStatus = iomodeStatus;
	}

	/**
	 * デフォルト・コンストラクタ．
	 */
	public EXDExternalVolumeUPSx() {
		// The default path list is null, so getExtPathList throws NullPointerException only if the
		// zero bitmap is later given a set bit without a path array being supplied.
		this( 0,					// fB4
				0,					// pG
				"",					// vendor
				"",					// product
				"",					// serialNumber
				"",					// deviceId
				"",					// extProductId
				0,					// optionFlag
				(byte) 0x00,		// altpathbmp
				null,				// extPathList
				0,					// pathGroupNo
				0,					// externalVolumeId
				"",					// identity2
				(short) 0,			// pathMode
				(short) 0,			// lBmode
				(byte) 0);			// iomodeStatus
	}

    /**
     * 外部ＧＰＧ番号を返す．
     * @return 外部ＧＰＧ番号
     */
    public int getExG() {
        // Derived from FB4; for example an FB4 of 100 gives 0. It is not kept in step with
        // mExternalVolumeId or with the FB4 held in mPGInfo.
        return mFB4 - 100;
    }

    /**
     * ＦＢ４番号を返す．
     * @return ＦＢ４番号
     */
    public int getFB4() {
        return mFB4;
    }

    /**
     * ＰＧ番号を返す．
     * @return ＰＧ番号
     */
    public int getPG() {
        return mPG;
    }

    /**
     * 製品/ベンダIDを返す．
     * @return 製品/ベンダID
     */
    public String getVendor() {
        return mVendor;
    }

    /**
     * 製品ID/リビジョンを返す．
     * @return 製品ID/リビジョン
     */
    public String getProduct() {
        return mProduct;
    }

    /**
     * シリアル番号を返す．
     * @return シリアル番号
     */
    public String getSerialNumber() {
        return mSerialNumber;
    }

    /**
     * 識別子1を返す．
     * @return 識別子1
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 機種名を返す．
     * @return 機種名
     */
    public String getExtProductId() {
        return mExtProductId;
    }

    /**
     * エリアシング/ボリューム属性オプションを返す．
     * @return エリアシング/ボリューム属性オプション
     */
    public int getOptionFlag() {
        return mOptionFlag;
    }

    /**
     * 交互パスビットマップを返す．
     * @return 交互パスビットマップ
     */
    public byte getAltpathbmp() {
        return mAltpathbmp;
    }

    /**
     * 割り当てられた外部論理パスのリストを返す．
     * @return 外部論理パスのリスト
     */
    public Robj_interface_EXDExternalLogicalPathSx[] getExtPathList() {
        byte altpathbmp = getAltpathbmp();

        Robj_interface_EXDExternalLogicalPathSx[] pathList
        	= new Robj_interface_EXDExternalLogicalPathSx[MAX_PATH];

    	for (int i = 0; i < MAX_PATH; ++i) {
            // The shift binds tighter than &, so the mask is 0x80 >>> i. Masking with 0xff keeps a
            // byte such as 0x80 from sign-extending.
            if ((altpathbmp & 0x000000ff & PATH_BMP_MASK >>> i) != 0) {
                // Every selected index needs an entry in mExtPathList, or this throws
                // ArrayIndexOutOfBoundsException, and NullPointerException if it is null.
                pathList[i] = mExtPathList[i];
            }
        }

        return pathList;
    }

    /**
     * 接続パスグループ番号を返す。
     * @return 接続パスグループ番号
     */
    public int getPathGroupNo() {
    	return mPathGroupNo;
    }

    /**
     * パスモードを返す。
     * @return パスモード
     */
    public short getPathMode() {
    	return mPathMode;
    }

    /**
     * 識別子２を返す。
     * @return 識別子２
     */
    public String getDeviceId2() {
    	return mIdentity2;
    }

    /**
     * 外部ＧＰＧ番号を返す。
     */
    public int getId() {
    	return mExternalVolumeId;
    }

	/**
	 * 負荷分散オプションを返す。
	 * @return 負荷分散オプション
	 */
    public short getLBmode() {
    	return mLBmode;
    }

    /**
     * ALUA使用可否を返す
     * @return ALUA使用可否
     */
    public boolean isPermittedALUA() {
    	return ((mOptionFlag & OPTION_ALUAMODE) != 0);
    }

    /**
     * ALUA使用可否を設定
     * @param flag
     */
    public void setPermittedALUA(boolean flag) {
    	// The bit is toggled only when the state differs, so the XOR always ends with the bit
    	// matching flag. The other option setters below follow the same rule.
    	if (isPermittedALUA() != flag) {
			mOptionFlag ^= OPTION_ALUAMODE;
        }

    }

	/**
	 * 負荷分散オプションを設定する.
	 *
	 * @param lBmode 負荷分散オプション.
	 */
    public void setLBmode(short lBmode) {
    	mLBmode = lBmode;
    }

	/**
	 * 接続パスグループ番号を設定する
	 * @param pathGroupNo
	 */
    public void setPathGroupID(int pathGroupNo) {
    	mPathGroupNo = pathGroupNo;
    }

	/**
	 * 外部ボリュームのオプション情報の設定
	 * @param  option オプション
	 */
    protected void setOption( int option ) {
    	mOptionFlag = (int)option;
    }

    /**
     * サポートモードを返す
     * @return boolean
     */
    public boolean getSupportMode() {
        return (mOptionFlag & OPTION_VLD) != 0;
    }

    public void setSupportMode(boolean flag) {
        // OPTION_VLD is the sign bit of the int, but the != 0 test still reads it correctly.
        if (getSupportMode() != flag) {
			mOptionFlag ^= OPTION_VLD;
		}
	}

    /**
     * PsOffオプションを返す
     * @return boolean
     */
    public boolean getPsOff() {
        return ((mOptionFlag & OPTION_POF) != 0);
    }

    /**
     * PsOffオプション
     * @param flag
     */
    public void setPsOff(boolean flag) {
    	if (getPsOff() != flag){
    		mOptionFlag ^= OPTION_POF;
    	}
    }

    /**
	 * 仮想容量オプション
	 * @return boolean
	 */
	public boolean getVvol() {
		return ((mOptionFlag & OPTION_VVL) != 0);
	}

    /**
     * 仮想容量オプション
     * @param flag boolean型
     */
    public void setVvol(boolean flag) {
    	if (getVvol() != flag){
    		mOptionFlag ^= OPTION_VVL;
    	}
    }

    /**
     * IO抑止オプション
     * @return boolean
     */
    public boolean getIoSuppression() {
        return ((mOptionFlag & OPTION_IOS) != 0);
    }

    /**
     * IO抑止オプション
     * @param flag boolean型
     */
    public void setIoSuppression(boolean flag) {
    	if (getIoSuppression() != flag){
    		mOptionFlag ^= OPTION_IOS;
    	}
    }

    /**
	 * キャッシュモード（ビットが立っていなければ有効）
	 * @return boolean
	 */
    public boolean getCacheMode() {
        // The logic is inverted: a clear OPTION_CAC bit means the cache is enabled, so the default
        // option of 0 reports true.
        return ((mOptionFlag & OPTION_CAC) == 0);
    }

    /**
     * キャッシュモード
     * @param flag boolean型
     */
    public void setCacheMode(boolean flag) {
    	// Because the getter is inverted, a flag of true clears the bit and false sets it.
    	if (getCacheMode() != flag){
    		mOptionFlag ^= OPTION_CAC;
    	}
    }

    public boolean getRemoteCommand() {
        return ((mOptionFlag & OPTION_RCMD) != 0);
    }

    public void setRemoteCommand(boolean flag) {
    	if (getRemoteCommand() != flag){
    		mOptionFlag ^= OPTION_RCMD;
    	}
    }

    /**
     * 流入制御オプション
     */
    public boolean getInflowControl(){
        return ((mOptionFlag & OPTION_CMWR ) != 0);
    }

    /**
     * 流入制御オプション
     */
    public void setInflowControl( boolean flag ) {
    	if (getInflowControl() != flag){
    		mOptionFlag ^= OPTION_CMWR;
    	}
    }

    /**
     * パスモードを設定する
     * @param pathMode パスモード
     */
    public void setPathMode(byte pathMode) {
        // A negative byte keeps its sign when widened, so a byte of 0x80 is stored as -128.
        this.mPathMode = (short)pathMode;

    }

    /**
     * 担当ＣＭＰＫのユニット番号を返す．
     * @return 担当ＣＭＰＫのユニット番号
     */
    public short getOwnership() {
    	return mOwnership;
    }

    public void setOwnership( short ownership ) {
    	mOwnership = ownership;
    }

    /**
     * 状態情報を返す．
     * @return 状態情報
     */
    public Robj_interface_EXDVolumeStatus getVolumeStatus() {
    	return mVolumeStatus;
    }

    public void setVolumeStatus( Robj_interface_EXDVolumeStatus volumeStatus ) {
    	mVolumeStatus = volumeStatus;
    }

    /**
     * 外部ＧＰＧ番号を設定する．
     * @param externalVolumeId 外部ＧＰＧ番号
     */
    public void setId( int externalVolumeId ) {
    	mExternalVolumeId = externalVolumeId;
    }

    public int getBaseEmulationType() {
        // These values are held in mPGInfo, not in the fields of this class, so getIFb4 can differ
        // from getFB4.
        return mPGInfo.getIBaseEmulationType();
    }

    /**
     * ベース・エミュレーション・タイプ
     * @param key
     */
    public void setBaseEmulationType(int key) {
        mPGInfo.setIBaseEmulationType(key);
    }

    /**
     * 物理スロット番号
     */
    public short getSSLPR() {
        return mPGInfo.getSSLPR();
    }

    /**
     * 物理スロット番号
     * @param num
     */
    public void setSSLPR(short num) {
        mPGInfo.setSSLPR(num);		//	物理スロット番号

    }

    /**
     * 物理CPRD番号
     */
    public short getSCLPR() {
        return mPGInfo.getSCLPR();
    }

    /**
     * 物理CPRD番号
     * @param num short型
     */
    public void setSCLPR(short num) {
        mPGInfo.setSCLPR(num);		//	物理CPRD番号

    }

    /**
     * ＦＢ４番号を取得します。
     * @return ＦＢ４番号
     */
    public int getIFb4() {
        return mPGInfo.getIFB4();
    }

    /**
     * This changes only mPGInfo; mFB4, and so getExG, stay the same.
     */
    public void setIFb4(int iFb4) {
        mPGInfo.setIFB4(iFb4);		//	ＦＢ４番号

    }

    /**
     * ＰＧ番号
     * @return ＰＧ番号
     */
    public int getIPg() {
        return mPGInfo.getIPG();
    }

    /**
     * ＰＧ番号を設定する
     */
    public void setIPg(int iPg) {
        mPGInfo.setIPG(iPg);		//	ＰＧ番号

    }

    /**
     * ＬＢＡサイズ
     * @return ＬＢＡサイズ
     */
    public long getLPGLBASize() {
        return mPGInfo.getLPGLBASize();
    }

    /**
     * ＬＢＡサイズ
     * @param lBAsize
     */
    public void setLPGLBASize(long lBAsize) {
        mPGInfo.setLPGLBASize(lBAsize);	//	ＬＢＡサイズ
    }

	// 物理デバイスを保持する
	public void setExdDeviceEx(Robj_interface_EXDDeviceEx dev) {
		mDevice = dev;
	}

	public Robj_interface_EXDDeviceEx getExdDeviceEx() {
		return mDevice;
	}

	/**
	 * IOモードステイタスの取得処理
	 * IOモード値に対し、定数のどれかに該当するものを返す
	 * どのステータスにも該当しない場合はIOモード値をそのまま返す
	 * @return byte
	 */
	public byte getIomodeStatus() {
		byte status = 0;

		// Zero is tested first so an unset mode reports NONE instead of NORMAL.
		if (mIomodeStatus == 0) {
			status = RMI_IOSTATUS_NONE;
		} else if ((mIomodeStatus & IOMODE_NG)==IOMODE_NG) {
			status = RMI_IOSTATUS_FAILED;
		} else if ((mIomodeStatus & IOMODE_PEND)==IOMODE_PEND) {
			status = RMI_IOSTATUS_TRANS;
		} else if (((mIomodeStatus & IOMODE_NG)==0) && ((mIomodeStatus&IOMODE_PEND)==0) ) {
			status = RMI_IOSTATUS_NORMAL;
		} else {
			status = mIomodeStatus;
		}

		return status;
	}

	public byte getIomode() {
		return mIomodeStatus;
	}

	/**
	 * IOモードを設定します。
	 * @param iomode IOモード
	 */
	public void setIomode(byte iomode) {
		mIomodeStatus = iomode;
	}

	/**
	 * IOモード名称の取得処理。
	 * IOモード値とODM属性により該当するモードを返す
	 * ODM属性がない場合は、０＝書き込みキャッシュ有効、１＝書き込みキャッシュ無効を返す
	 * どのモードにも該当しない場合はIOモード値をそのまま返す
	 * @return byte
	 */
    public byte getIomodeName() {

    	byte iomode = 0;

    	// Without ODM the result depends only on the cache bit in mOptionFlag, so the stored mode
    	// byte is ignored and only 0 or 1 can come back.
    	if (!isODMAttribute()) {
    		//ODM未サポート
    		if (this.getCacheMode()) {
    			//キャッシュオプション有効
    			iomode = RMI_IOMODE_ENABLE;
    		} else {
    			//キャッシュオプション無効
    			iomode = RMI_IOMODE_DISABLE;
    		}
    	} else {
    		//ODM有効
    		if ((mIomodeStatus & BIT_IOMODE_STATUS) == IOMODE_ENABLE)
    			iomode = RMI_IOMODE_ENABLE;
    		else if ((mIomodeStatus & BIT_IOMODE_STATUS) == IOMODE_DISABLE)
    			iomode = RMI_IOMODE_DISABLE;
    		else if ((mIomodeStatus & BIT_IOMODE_STATUS) == IOMODE_WRITESYNC)
    			iomode = RMI_IOMODE_WRITESYNC;
    		else if ((mIomodeStatus & BIT_IOMODE_STATUS) == IOMODE_THROUGH)
    			iomode = RMI_IOMODE_THROUGH;
    		else
    			iomode = mIomodeStatus;
    	}

    	return iomode;
    }

    /**
	 * ODM使用可否の取得
	 * @return boolean
	 */
	public boolean isODMAttribute() {
		return ((mOptionFlag & OPTION_ODM) != 0);
	}

	/**
     * ODM使用可否の設定
     * @param flag
	 */
    public void setODMAttribute(boolean flag) {
    	if (isODMAttribute() != flag) {
    		mOptionFlag ^= OPTION_ODM;
    	}
    }
}
