package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDExternalLogicalPath;
import lanvivan.common.Robj_interface_EXDExternalVolume;

/**
 * ユーザパック用の外部ボリューム情報を保守するクラス．
 */
public class EXDExternalVolumeUP
implements Robj_interface_EXDExternalVolume, Serializable{

	/**
	 * パスの最大数を表す定数．
	 */
	protected static final int MAX_PATH = 8;

	/**
	 * パスビットマップから，特定のビットを取り出すためのマスク．
	 */
	private static final int PATH_BMP_MASK = 0x80;

	/** 外部ＧＰＧ番号 */
	protected int mExG;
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

    /**
     * コンストラクタ．
     * @param exG 外部ＧＰＧ番号
     * @param pG ＰＧ番号
     * @param vendor 製品/ベンダID
     * @param product 製品ID/リビジョン
     * @param serialNumber シリアル番号
     * @param deviceId 識別子1
     * @param extProductId 機種名
     * @param optionFlag エリアシング/ボリューム属性オプション
     * @param altpathbmp 交互パスビットマップ
     * @param extPathList 外部論理パス
     */
	public EXDExternalVolumeUP(
			int exG, int pG,
			String vendor,
			String product,
			String serialNumber,
			String deviceId,
			String extProductId,
			int optionFlag,
			byte altpathbmp,
			Robj_interface_EXDExternalLogicalPath[] extPathList
	) {
		mExG = exG;
		mPG = pG;
		mVendor = vendor;
		mProduct = product;
		mSerialNumber = serialNumber;
		mDeviceId = deviceId;
		mExtProductId = extProductId;
		mOptionFlag = optionFlag;
		mAltpathbmp = altpathbmp;
		// The array is stored by reference, so later changes made by the caller show through
		// getExtPathList.
		mExtPathList = extPathList;
	}

    /**
     * 外部ＧＰＧ番号を返す．
     * @return 外部ＧＰＧ番号
     */
    public int getExG() {
        return mExG;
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
        // Bit 7 of the bitmap stands for path 0 and bit 0 for path 7, so 0xA0 selects paths 0 and
        // 2.
        byte altpathbmp = getAltpathbmp();
        // The result always has MAX_PATH slots, and unselected slots stay null whatever the size
        // of mExtPathList.
        Robj_interface_EXDExternalLogicalPath[] pathList = new Robj_interface_EXDExternalLogicalPath[MAX_PATH];

    	for (int i = 0; i < MAX_PATH; i++) {
            // The shift binds tighter than &, so the mask is 0x80 >>> i. The & 0xff takes the byte
            // as unsigned, so the top bit is not lost to sign extension.
            if ((altpathbmp & 0xff & PATH_BMP_MASK >>> i) != 0) {
                // mExtPathList must hold an entry at every selected index, or this throws
                // ArrayIndexOutOfBoundsException, and NullPointerException if the array is null.
                pathList[i] = mExtPathList[i];
            }
        }

        return pathList;
    }
}
