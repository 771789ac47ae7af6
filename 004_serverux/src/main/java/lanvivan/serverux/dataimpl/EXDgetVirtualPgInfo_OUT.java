/*
 * Decodes the virtual parity group reply and sorts each group into one of five categories:
 * external volume, QS, AOU, FICON or others. toObject reads the maximum group count and the
 * records, keeping for each category a list of EXDVpg and a running total of chained LDEVs. The
 * count getters and the array getters, in both concrete and remote interface forms, all read this
 * state, so toObject must run before them. The empty-group count is derived as the maximum minus
 * the sum of all five list sizes.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDVpg;
import lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT;
import lanvivan.common.Robj_interface_RJiLDEVIndex;
import lanvivan.serversx.data.RJiLDEVIndex;

/**
 * バーチャルPG情報を取得する情報取得I／F（外部ボリューム）の返送データ。
 * 
 */
public class EXDgetVirtualPgInfo_OUT extends SanRmiOutputInterface implements Robj_interface_EXDgetVirtualPgInfo_OUT {
	
	/**
	 * Mainが返送するバイトデータをSRP経由で<br>このサーバに返送するデータに変換する。<br>
	 * 変換されたデータは、このオブジェクトの<br>以下のフィールドに設定される。
	 */
	protected void toObject() {
		// The maximum comes first and the record count second; both are 32-bit values.
		iMaxVirtualPG = getINTtoInt();
		int iNumberOfVirtualPG = getINTtoInt();
		
		// All five lists and totals are reset here, so decoding a second reply replaces the
		// previous one rather than adding to it.
		mAllVpgForEXD = new ArrayList();
		mNumOfAllLdevForEXD = 0;
		mAllVpgForQS = new ArrayList();
		mNumOfAllLdevForQS = 0;
		mAllVpgForAOU = new ArrayList();
		mNumOfAllLdevForAOU = 0;
		mAllVpgForFICON = new ArrayList();
		mNumOfAllLdevForFICON = 0;
		mAllVpgForOthers = new ArrayList();
		mNumOfAllLdevForOthers = 0;
		
		for (int i = 0; i < iNumberOfVirtualPG; i++) {
			// Both values are incremented by one before use, e.g. a raw 0 becomes 1 and a raw 15
			// becomes 16.
			int virtualPGNumber = getUSHORTtoInt() +1;
			int itemOfStorageDevice = getUSHORTtoInt() +1;
			int internalNumberOfPG = getINTtoInt();
			int emulationModeinLdev = getINTtoInt();
			short numOfChainedPhysicalLdev = (short)getUSHORTtoInt();
			// The three device id bytes are always read, even when no LDEV index is built, so the
			// record layout stays fixed.
			short deviceOneId = getUCHARtoShort();
			short deviceTowId = getUCHARtoShort();
			short deviceThreeId = getUCHARtoShort();
			Robj_interface_RJiLDEVIndex ldev = null;
			// An LDEV index object is created only when at least one physical LDEV is chained;
			// with zero chained LDEVs, the EXDVpg receives null.
			if (numOfChainedPhysicalLdev > 0) {
				ldev = new RJiLDEVIndex();
				ldev.setLDEVIndex(deviceOneId, deviceTowId, deviceThreeId);
			}
		
			EXDVpg vpg = new EXDVpg(
					internalNumberOfPG,
					virtualPGNumber, 
					itemOfStorageDevice, 
					emulationModeinLdev, 
					numOfChainedPhysicalLdev,
					ldev);
			
			
			// Categories are tested in the order external, QS, AOU, FICON, so the first matching
			// test wins and each group lands in exactly one list, adding its chained LDEV count to
			// that category's total. E.g. a group with 4 chained LDEVs that passes
			// isExternalVolume adds 4 to mNumOfAllLdevForEXD, even if isQSVvol would also be true.
			if (vpg.isExternalVolume() == true) {
				mAllVpgForEXD.add(vpg);
				mNumOfAllLdevForEXD += numOfChainedPhysicalLdev;
			}
			else if (vpg.isQSVvol() == true) {
				mAllVpgForQS.add(vpg);
				mNumOfAllLdevForQS += numOfChainedPhysicalLdev;
			}
			else if (vpg.isAOUVvol() == true) {
				mAllVpgForAOU.add(vpg);
				mNumOfAllLdevForAOU += numOfChainedPhysicalLdev;
			}
			else if (vpg.isFICON() == true){ 
				mAllVpgForFICON.add(vpg);
				mNumOfAllLdevForFICON += numOfChainedPhysicalLdev;
			}
			else {
				// The others list gathers every remaining group, so the five totals together cover
				// all records decoded.
				mAllVpgForOthers.add(vpg);
				mNumOfAllLdevForOthers += numOfChainedPhysicalLdev;
	
			}
		}
	}
	
	/**
	 * バーチャルPGの最大数。
	 */
	protected int iMaxVirtualPG;

	/**
	 * 外部ボリュームのバーチャルPG一覧表。
	 */
	protected ArrayList mAllVpgForEXD;
	/**
	 * 外部ボリュームのバーチャルPGに存在するLDEVの総数。
	 */
	protected int mNumOfAllLdevForEXD;
	
	/**
	 * QSのバーチャルPG一覧表。
	 */
	protected ArrayList mAllVpgForQS;
	/**
	 * QSのバーチャルPGに存在するLDEVの総数。
	 */
	protected int mNumOfAllLdevForQS;
	
	/**
	 * AOUのバーチャルPG一覧表。
	 */
	protected ArrayList mAllVpgForAOU;
	/**
	 * AOUのバーチャルPGに存在するLDEVの総数。
	 */
	protected int mNumOfAllLdevForAOU;
	
	/**
	 * FICONのバーチャルPG一覧表。
	 */
	protected ArrayList mAllVpgForFICON;
	/**
	 * FICONのバーチャルPGに存在するLDEVの総数。
	 */
	protected int mNumOfAllLdevForFICON;
	
	
	/**
	 * 外部ボリューム，QS，AOU，FICON以外のバーチャルPG一覧表。
	 */
	protected ArrayList mAllVpgForOthers;
	
	/**
	 * 外部ボリューム，QS，AOU，FICON以外のバーチャルPGに存在するLDEVの総数。
	 */
	protected int mNumOfAllLdevForOthers;
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getMaxNumOfVirtualPG()
	 */
	public int getMaxNumOfVirtualPG() {
		// Returns the maximum as reported in the reply, not the number of groups decoded.
		return iMaxVirtualPG;
	}

	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getNumOfVirtualPG()
	 */
	public int getNumOfVirtualPG() {
		
		// Summing the five lists gives the number of records decoded, since each record was added
		// to exactly one list. This needs all five lists to exist, which only toObject ensures.
		int iNumOfVpg = mAllVpgForEXD.size() + 
										mAllVpgForQS.size() +
										mAllVpgForAOU.size() + 
										mAllVpgForFICON.size() + 
										mAllVpgForOthers.size();
		return iNumOfVpg;
	}
	
	/**
	 * 空きのバーチャルPGの数を得る。
	 * @return 作成可能なバーチャルPGの数を返す。
	 */
	public int getNumOfEmptyVirtualPG() {
		// E.g. a maximum of 64 with 10 decoded groups yields 54.
		int emptyNum = iMaxVirtualPG - getNumOfVirtualPG();
		return emptyNum;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllVpgForEXD()
	 */
	public EXDVpg[] getAllVpgForEXD() {
		// Each array getter copies its list into a new array and returns a zero-length array while
		// the list is null.
		EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForEXD != null) {
			allVpgInEXD = new EXDVpg[mAllVpgForEXD.size()];
			allVpgInEXD = (EXDVpg[])(mAllVpgForEXD.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new EXDVpg[0];
		}
		return allVpgInEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getNumOfAllLdevForEXD()
	 */
	public int getNumOfAllLdevForEXD() {
		// The LDEV totals are plain ints accumulated during decoding, not recomputed from the
		// lists.
		return mNumOfAllLdevForEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllVpgForQS()
	 */
	public EXDVpg[] getAllVpgForQS() {
		EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForQS != null) {
			allVpgInEXD = new EXDVpg[mAllVpgForQS.size()];
			allVpgInEXD = (EXDVpg[])(mAllVpgForQS.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new EXDVpg[0];
		}
		return allVpgInEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getNumOfAllLdevForQS()
	 */
	public int getNumOfAllLdevForQS() {
		return mNumOfAllLdevForQS;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllVpgForAOU()
	 */
	public EXDVpg[] getAllVpgForAOU() {
		EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForAOU != null) {
			allVpgInEXD = new EXDVpg[mAllVpgForAOU.size()];
			allVpgInEXD = (EXDVpg[])(mAllVpgForAOU.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new EXDVpg[0];
		}
		return allVpgInEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getNumOfAllLdevForAOU()
	 */
	public int getNumOfAllLdevForAOU() {
		return mNumOfAllLdevForAOU;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllVpgForFICON()
	 */
	public EXDVpg[] getAllVpgForFICON() {
		EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForFICON != null) {
			allVpgInEXD = new EXDVpg[mAllVpgForFICON.size()];
			allVpgInEXD = (EXDVpg[])(mAllVpgForFICON.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new EXDVpg[0];
		}
		return allVpgInEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getNumOfAllLdevForFICON()
	 */
	public int getNumOfAllLdevForFICON() {
		// A category that received no groups keeps a total of zero, and its array getter returns a
		// zero-length array.
		return mNumOfAllLdevForFICON;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllVpgForOthers()
	 */
	public EXDVpg[] getAllVpgForOthers() {
		EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForOthers != null) {
			allVpgInEXD = new EXDVpg[mAllVpgForOthers.size()];
			allVpgInEXD = (EXDVpg[])(mAllVpgForOthers.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new EXDVpg[0];
		}
		return allVpgInEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getNumOfAllLdevForOthers()
	 */
	public int getNumOfAllLdevForOthers() {
		return mNumOfAllLdevForOthers;
	}

	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllRobjVpgForEXD()
	 */
	public Robj_interface_EXDVpg[] getAllRobjVpgForEXD() {
		Robj_interface_EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForEXD != null) {
			allVpgInEXD = new Robj_interface_EXDVpg[mAllVpgForEXD.size()];
			// The interface-typed variants store the same EXDVpg objects into an array of
			// Robj_interface_EXDVpg, so every element must be assignable to that interface, or
			// toArray throws ArrayStoreException.
			allVpgInEXD = (Robj_interface_EXDVpg[])(mAllVpgForEXD.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new Robj_interface_EXDVpg[0];
		}
		return allVpgInEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllRobjVpgForQS()
	 */
	public Robj_interface_EXDVpg[] getAllRobjVpgForQS() {
		Robj_interface_EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForQS != null) {
			allVpgInEXD = new Robj_interface_EXDVpg[mAllVpgForQS.size()];
			allVpgInEXD = (Robj_interface_EXDVpg[])(mAllVpgForQS.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new Robj_interface_EXDVpg[0];
		}
		return allVpgInEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllRobjVpgForAOU()
	 */
	public Robj_interface_EXDVpg[] getAllRobjVpgForAOU() {
		Robj_interface_EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForAOU != null) {
			allVpgInEXD = new Robj_interface_EXDVpg[mAllVpgForAOU.size()];
			allVpgInEXD = (Robj_interface_EXDVpg[])(mAllVpgForAOU.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new Robj_interface_EXDVpg[0];
		}
		return allVpgInEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllRobjVpgForFICON()
	 */
	public Robj_interface_EXDVpg[] getAllRobjVpgForFICON() {
		Robj_interface_EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForFICON != null) {
			allVpgInEXD = new Robj_interface_EXDVpg[mAllVpgForFICON.size()];
			allVpgInEXD = (Robj_interface_EXDVpg[])(mAllVpgForFICON.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new Robj_interface_EXDVpg[0];
		}
		return allVpgInEXD;
	}
	
	/**
	 * @see lanvivan.common.Robj_interface_EXDgetVirtualPgInfo_OUT#getAllRobjVpgForOthers()
	 */
	public Robj_interface_EXDVpg[] getAllRobjVpgForOthers() {
		// As with the other interface getters, the returned array is new on each call, so altering
		// its slots leaves mAllVpgForOthers unchanged.
		Robj_interface_EXDVpg[] allVpgInEXD = null;
		if (mAllVpgForOthers != null) {
			allVpgInEXD = new Robj_interface_EXDVpg[mAllVpgForOthers.size()];
			allVpgInEXD = (Robj_interface_EXDVpg[])(mAllVpgForOthers.toArray(allVpgInEXD));
		}
		else {
			allVpgInEXD = new Robj_interface_EXDVpg[0];
		}
		return allVpgInEXD;
	}
}
