package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDVpg;
import lanvivan.common.Robj_interface_RJiLDEVIndex;
import lanvivan.serversx.data.RJiLDEVIndex;
import lanvivan.serversx.data.RJiPGIndex;

/**
 * EXDVpgクラス<br>
 * VPG要素を管理する<br>
 */
public class EXDVpg extends RJiPGIndex implements Serializable, Robj_interface_EXDVpg
{
	/** FICON の VPGID の範囲 */
	private static final int MIN_FICON	= 0x4101;
	/**
	 * Both bounds are inclusive: 0x4101 and 0x4300 count as FICON, while 0x4100 and 0x4301 do not.
	 */
	private static final int MAX_FICON	= 0x4300;
	
	/** 仮想パスグループ (VPG)の識別用 */
	protected int mId;

	/** VPGに紐づくLDEVの数 */
	protected short mNumOfLdev;

	/** VPGに紐づく開始LDEV */
	protected Robj_interface_RJiLDEVIndex mStartLdevId;

	/** 所属するPathGroupID */
	protected int mPathGroupId;
	
	/**
	 * コンストラクタ<br>
	 * @param id 仮想パスグループ (VPG)の識別用
	 * @param ifb4 IFB4
	 * @param ipg IPG
	 * @param pathGroupId 所属するPathGroupID
	 * @param numofldev VPGに紐づくLDEVの数
	 * @param startldevid VPGに紐づく開始LDEV
	 */
	public EXDVpg(int id, int ifb4, int ipg, int pathGroupId, short numofldev, Robj_interface_RJiLDEVIndex startldevid)
	{
		mId = id;

		// IFB4 and IPG are stored in the fields of the RJiPGIndex superclass, and isFICON() reads
		// iFB4 from there.
		setIFB4(ifb4);
		setIPG(ipg);

		mPathGroupId = pathGroupId;
		
		mNumOfLdev = numofldev;
		// The start LDEV is kept by reference, not copied.
		mStartLdevId = startldevid;
	}


	/**
	 * デフォルトコンストラクタ<br>
	 */
	public EXDVpg()
	{
		// The default IFB4 of 0 is below MIN_FICON, so a default VPG is never FICON.
		this(0, 0, 0, 0, (short)0, new RJiLDEVIndex());
	}

	/**
	 * 仮想パスグループ (VPG)の識別用
	 * @return 仮想パスグループ (VPG)の識別用
	 */
	public int getId()
	{
		return mId;
	}
	/** 
	 * 仮想パスグループ (VPG)の識別用を設定する <br>
	 * @param id 仮想パスグループ (VPG)の識別用
	 */
	public void setId(int id)
	{
		mId = id;
	}
	/** 
	 * VPGに紐づくLDEVの数 を取得する<br>
	 * @return VPGに紐づくLDEVの数
	 */
	public short getNumOfLdev() {
		return mNumOfLdev;
	}
	/** 
	 * VPGに紐づくLDEVの数を設定する <br>
	 * @param numofldev VPGに紐づくLDEVの数
	 */
	public void setNumOfLdev(short numofldev) {
		mNumOfLdev = numofldev;
	}
	/** 
	 * VPGに紐づく開始LDEV を　Robj_interface_RJiLDEVIndex で取得する <br>
	 * @return VPGに紐づく開始LDEV
	 */
	public Robj_interface_RJiLDEVIndex getStartLdevId() {
		return mStartLdevId;
	}
	/** 
	 * VPGに紐づく開始LDEV をセットする<br>
	 * @param startldevId VPGに紐づく開始LDEV
	 */
	public void setStartLdevId(Robj_interface_RJiLDEVIndex startldevId) {
		mStartLdevId = startldevId;
	}
	/** 
	 * VPGに紐づくLDEVのサマリをセットする<br>
	 * @param startldevid VPGに紐づく開始LDEV
	 * @param numofldev VPGに紐づくLDEVの数
	 */
	public void setSummaryOfLdev(Robj_interface_RJiLDEVIndex startldevid, short numofldev) {
		// Setting both values together keeps the start LDEV and the LDEV count consistent with
		// each other.
		mStartLdevId = startldevid;
		mNumOfLdev = numofldev;
	}

	/** 
	 * 	所属するPathGroupIDを取得する<br>
	 * @return 所属するPathGroupID
	 */
	public int referPathGroupId()
	{
		return mPathGroupId;
	}

	/** 
	 * 所属するPathGroupIDを設定する
	 * @param pathgroupid PathGroupID
	 */
	public void setPathGroupId(int pathgroupid) {
		mPathGroupId = pathgroupid;
	}


	/**
	 * FICON かどうか判断する (IFB4 が 0x4101 - 0x4300 の範囲)<br>
	 * @return true if FICON, false otherwise
	 */
	public boolean isFICON()
	{
		boolean retval = false;
		// The comparison uses int arithmetic, so IFB4 values above 0x7FFF need no sign handling.
		if ((iFB4 >= MIN_FICON) && (iFB4 <= MAX_FICON)) {
			retval = true;
		}
		return retval;
	}


}	/* end of EXDVpg */
