package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDSubsystem;
import lanvivan.common.Robj_interface_EXDSubsystemEx;

/**
 * EXD Subsystem for UP
 */
public class EXDSubsystemUP implements Robj_interface_EXDSubsystem, Robj_interface_EXDSubsystemEx, Serializable  {
	/** ベンダサイズ */
	protected static final int MAX_VENDER = 17;
	/** プロダクトサイズ */
	protected static final int MAX_PRODUCT = 17;
	/** シリアルサイズ */
	protected static final int MAX_SERIAL = 33;

	/** ベンダ ID */
	protected String mVendor;
	/** プロダクトID */
	protected String mProduct;
	/** シリアルID */
	protected String mSerial;
	/** プロファイルID */
	protected int mProfileID;

	/**
	 * コンストラクタ<br>
	 * 
	 * @param 	vendor ベンダ
	 * @param 	product プロダクト
	 * @param 	serial 	シリアル
	 */
	public EXDSubsystemUP( String vendor, String product, String serial ) {
		mVendor = vendor;
		mProduct = product;
		mSerial = serial;
	}

	/**
	 * デフォルトコンストラクタ<br>
	 */
	public EXDSubsystemUP() {
		// The strings start empty, not null; mProfileID stays 0 until setProfileID() is called.
		this("", "", "");
	}

	/**
	 * ベンダ ID<br>
	 * @return ベンダID
	 */
	public String getVendor() {
		return mVendor;
	}

	/**
	 * プロダクトID<br>
	 * @return プロダクトID
	 */
	public String getProduct() {
		return mProduct;
	}

	/**
	 * シリアルNoを取得する<br>
	 * @return シリアルNo
	 */
	public String getSerialNumber() {
		return mSerial;
	}

	/**
	 * プロファイルID<br>
	 * @return プロファイルID
	 */
	public int getProfileID() {
		
		// This is 0 unless setProfileID() was called, because no constructor sets it.
		return mProfileID; 
	}

	/**
	 * ベンダをセットする<br>
	 * @param   vndr ベンダ
	 */
	public void setVendor( String vndr ) {
		mVendor = vndr;
	}

	/**
	 * プロダクトをセットする<br>
	 * @param   prod プロダクト
	 */
	public void setProduct( String prod ) {
		mProduct = prod;
	}


	/**
	 * シリアルNoをセットする<br>
	 * @param   str シリアルNo
	 */
	public void setSerialNumber( String str ) {
		mSerial = str;
	}

	/**
	 * プロファイルIDをセットする<br>
	 * @param   id プロファイルID
	 */
	public void setProfileID( int id ) {
		mProfileID = id;
	}
	
	/**
	 * 初期値の新しいインスタンスを返す<br>
	 * @return 新しい EXDSubsystemUP
	 */
	public Object clone()
	{
		// This is not a copy: the result holds empty strings and profile 0, whatever this instance
		// contains.
		return (new EXDSubsystemUP());
	}
}
