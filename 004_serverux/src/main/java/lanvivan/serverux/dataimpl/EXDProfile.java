package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDProfile;

/**
 * Profile情報クラス
 */
public class EXDProfile implements Serializable, Robj_interface_EXDProfile {
	/* serialVersionUID */
	private static final long	serialVersionUID	= 5024474477110667715L;

	/** ベンダサイズ */
	protected static final int MAX_VENDER = 17;
	/** プロダクトサイズ */
	protected static final int MAX_PRODUCT = 17;

	/** 多重パス */
	public static final byte PATH_MODE_ACTIVE_ACTIVE_MULTI	= (byte)0x80;
	/** 系切替 */
	public static final byte PATH_MODE_ACTIVE_PASSIVE_SINGLE= (byte)0x40;
	/** ポートタイプ */
	public static final byte PATH_MODE_ACTIVE_STANDBY_PORT	= (byte)0x20;
	/** CUタイプ */
	public static final byte PATH_MODE_ACTIVE_STANDBY_CU	= (byte)0x10;

	/** Ownerを使用するパスの設定値 */
	protected static final int SUPPORT_OWNER_RIGHT_ON = 64;

	/** プロファイルID */
	protected int mProfileId;
	/** ベンダID */
	protected String mVender;
	/** プロダクトID */
	protected String mProduct;
	/**	多重パスサポートフラグ */ 
	protected byte mPathMode;
	/**	オーナーユーザパスサポートフラグ */
	protected boolean mSupportOwnerRight;

	/**
	 * These four bytes are set only by the nine-argument constructor; the five-argument and
	 * default constructors leave them at 0.
	 */
	protected byte mDevidvalid;
	protected byte mDevidvalid1;
	protected byte mDevidvalid2;
	protected byte mDevidvalid3;

	/**
	 * constructor<br>
	 * @param profileId プロファイルID
	 * @param vender ベンダID
	 * @param product プロダクトID
	 * @param pathMode 多重パスサポートフラグ
	 * @param supportOwnerRight オーナーユーザパスサポートフラグ
	 */
	public EXDProfile(int profileId, String vender, String product, byte pathMode, boolean supportOwnerRight) {
		// This constructor leaves all four devidvalid bytes at 0, so callers cannot tell "not
		// supplied" from a real value of 0.
		mProfileId = profileId;
		mVender = vender;
		mProduct = product;
		mPathMode = pathMode;
		mSupportOwnerRight = supportOwnerRight;
	}
	/**
	 * constructor<br>
	 * @param profileId プロファイルID
	 * @param vender ベンダID
	 * @param product プロダクトID
	 * @param pathMode 多重パスサポートフラグ
	 * @param supportOwnerRight オーナーユーザパスサポートフラグ
	 * @param devidvalid
	 * @param devidvalid1
	 * @param devidvalid2
	 * @param devidvalid3
	 */
	public EXDProfile(int profileId,  String vender, String product, byte pathMode, boolean supportOwnerRight,
			byte devidvalid, byte devidvalid1, byte devidvalid2, byte devidvalid3)
	{
		mProfileId = profileId;
		mVender = vender;
		mProduct = product;
		mPathMode = pathMode;
		mSupportOwnerRight = supportOwnerRight;
		// The four devidvalid bytes are stored as given, with no masking or range check.
		mDevidvalid = devidvalid;
		mDevidvalid1 = devidvalid1;
		mDevidvalid2 = devidvalid2;
		mDevidvalid3 = devidvalid3;
	}

	/**
	 * コンストラクタ<br>
	 * デフォルトコンストラクタ
	 */
	public EXDProfile() {
	}



	/**
     * プロファイルIDの取得<br>
	 * @return プロファイルID
	 */
	public int getProfileID() {
		// A default-constructed profile returns 0 here, with null vendor and product strings.
		return mProfileId;
	}
	/** ベンダIDを取得する<br>
	 * @return ベンダID
	 */
	public String getVender() {
		return mVender;
	}
	/** プロダクトIDを取得する<br>
	 * @return プロダクトID
	 */
	public String getProduct() {
		return mProduct;
	}
	/** 
	 * 多重パスサポートフラグを取得する<br>
	 * @return 多重パスサポートフラグ
	 */
	public byte getPathMode() {
		return mPathMode;
	}
	/** 
	 * オーナーユーザパスサポートフラグを取得する<br>
	 * @return オーナーユーザパスサポートフラグ
	 */
	public boolean isSupportOwnerRight() {
		return mSupportOwnerRight;
	}
	/**
	 * @return devidvalid
	 */
	public byte getDevidvalid() {
		return mDevidvalid;
	}
	/**
	 * @return devidvalid1
	 */
	public byte getDevidvalid1() {
		return mDevidvalid1;
	}
	/**
	 * @return devidvalid2
	 */
	public byte getDevidvalid2() {
		return mDevidvalid2;
	}
	/**
	 * @return devidvalid3
	 */
	public byte getDevidvalid3() {
		return mDevidvalid3;
	}


}	/* end of public class EXDProfile implements Robj_interface_EXDProfile */
