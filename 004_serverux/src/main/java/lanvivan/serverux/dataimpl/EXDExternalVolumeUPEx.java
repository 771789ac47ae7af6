package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_EXDExternalLogicalPath;
import lanvivan.common.Robj_interface_EXDExternalVolumeEx3;

/**
 * ユーザパック／Sx用の外部ボリューム情報を保守するクラス．
 */
public class EXDExternalVolumeUPEx
implements Robj_interface_EXDExternalVolumeEx3{

	protected static final int MAX_PATH = 8;

	private static final int PATH_BMP_MASK = 0x80;

	/** ＦＢ４番号 */
	protected int mFB4;
	/** ＰＧ番号 */
	protected int mPG;
	/** 製品/ベンダID */
	protected String mVendor;
	/** 製品ID/リビジョン */
	protected String mProduct;
	/** シリアル番号 */
	protected String mSerialNumber;
	/** 識別子1 */
	protected String mDeviceId;
	/** 機種名 */
	protected String mExtProductId;
	/** エリアシング/ボリューム属性オプション */
	protected int mOptionFlag;
	/** 交互パスビットマップ */
	protected byte mAltpathbmp;
	/** 外部論理パス */
	protected Robj_interface_EXDExternalLogicalPath[] mExtPathList;
	/** 接続パスグループ番号 */
	protected int mPathGroupNo;
	/** 外部ＧＰＧ番号 */
	protected int mExternalVolumeId;
	/** 識別子2 */
	protected String mIdentity2;
	/** パスモード */
	protected short mPathMode;
	/** 負荷分散 */
	protected short mLBmode;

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
     */
	public EXDExternalVolumeUPEx(
			int fB4, int pG,
			String vendor,
			String product,
			String serialNumber,
			String deviceId,
			String extProductId,
			int optionFlag,
			byte altpathbmp,
			Robj_interface_EXDExternalLogicalPath[] extPathList,
			int pathGroupNo,
			int externalVolumeId,
			String identity2,
			short pathMode, short lBmode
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
	}

    /**
     * 外部ＧＰＧ番号を返す．
     * @return 外部ＧＰＧ番号
     */
    public int getExG() {
        // ＦＢ４番号から100を引いた値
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
    public Robj_interface_EXDExternalLogicalPath[] getExtPathList() {
        // Bit 7 of the bitmap stands for path 0 and bit 0 for path 7; for example 0x81 selects
        // paths 0 and 7.
        byte altpathbmp = getAltpathbmp();
        // Always eight slots are returned, and slots whose bit is clear stay null.
        Robj_interface_EXDExternalLogicalPath[] pathList = new Robj_interface_EXDExternalLogicalPath[MAX_PATH];

    	for (int i = 0; i < MAX_PATH; i++) {
            // The shift binds tighter than &, so the mask is 0x80 >>> i. The & 0xff reads the byte
            // as unsigned.
            if ((altpathbmp & 0xff & PATH_BMP_MASK >>> i) != 0) {
                // mExtPathList needs an entry at every index whose bit is set, or this throws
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
    	// This is the stored external volume id, which can differ from getExG, the value derived
    	// from FB4.
    	return mExternalVolumeId;
    }

	/**
	 * 負荷分散オプションを返す。
	 * @return 負荷分散オプション
	 */
    public short getLBmode() {
    	return mLBmode;
    }
}
