/*
 * An external volume record tied to an external device. The full constructor fills the path group
 * and emulation fields, while the device-only constructor leaves them at their defaults. Every
 * instance starts with an eight-slot logical path array that callers fill in place, and two flags
 * are decoded from the option bits.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * EXD External Volume<br>
 * 外部ボリューム情報
 */
@SuppressWarnings("serial")
public class EXDExternalVolume implements Serializable {
	/** キャッシュ オプション(ビットが立っていなければ有効) */
	protected static final int OPTION_CAC = 0x02000000;
	/** ODM オプション */
	protected static final int OPTION_ODM = 0x00400000;
	/** 論理パスの本数 */
	protected static final int PATHSIZE = 8;

	/** 外部デバイス */
	protected EXDExternalDevice mDevice;
	/** パスグループID */
	protected int mPathGroupId;
	/** IFB4 */
	protected int iFB4;
	/** IPG */
	protected int iPG;
	/** SLPR */
	protected short sSLPR;
	/** CLPR */
	protected short sCLPR;
	/** オプション */
	protected int mOption;
	/** パスモード */
	protected byte mPathMode;
	/** ベースエミュレーションタイプ */
	protected int iBaseEmulationType;
	/** PGのLBAサイズ */
	protected long lPGLBASize;
	/** 担当CMPKのユニット番号 */
	protected short mOwnership;
	/** 論理パスリスト */
	protected EXDLogicalPath[] mLogicalPathList = new EXDLogicalPath[PATHSIZE];
	/** 状態 */
	protected EXDVolumeStatus mVolumeStatus;

	/**
	 * コンストラクタ<br>
	 */
	public EXDExternalVolume(EXDExternalDevice device, int pathGroupId, int fb4, int pg, short sslpr, short sclpr,
			int option, byte pathMode, int baseEmulationType) {
		mDevice = device;
		mPathGroupId = pathGroupId;
		iFB4 = fb4;
		iPG = pg;
		sSLPR = sslpr;
		sCLPR = sclpr;
		mOption = option;
		mPathMode = pathMode;
		iBaseEmulationType = baseEmulationType;
	}

	/**
	 * コンストラクタ<br>
	 * @param device 外部デバイス
	 */
	public EXDExternalVolume(EXDExternalDevice device) {
		// Every other field stays 0, including mOption, so getCacheMode returns true and
		// isODMAttribute returns false.
		mDevice = device;
	}

	/** 論理パスリストを取得する(呼び出し元が直接書き込む) */
	public EXDLogicalPath[] getLogicalPathList() {
		// The internal array is returned, so callers' writes change this volume directly; it
		// starts with PATHSIZE slots, and unfilled slots stay null.
		return mLogicalPathList;
	}

	/** パスグループIDを取得する */
	public int referPathGroupID() {
		return mPathGroupId;
	}

	/** キャッシュモード(ビットが立っていなければ有効) */
	public boolean getCacheMode() {
		// Cache counts as on when bit 0x02000000 is clear: option 0x02000000 gives false, and
		// option 0x00400000 gives true.
		return ((mOption & OPTION_CAC) == 0);
	}

	/** ODM属性があるか */
	public boolean isODMAttribute() {
		return ((mOption & OPTION_ODM) != 0);
	}
}
