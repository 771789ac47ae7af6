/*
 * Holds a parity group position and classifies it by iFB4 alone; iPG never affects the three
 * predicates. The ranges are adjacent and disjoint, so at most one predicate is true, and an iFB4
 * of 100 or below, or above 0x4100, makes all three false.
 */
package lanvivan.serversx.data;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiPGIndex;

/**
 * パリティグループの位置(IFB4, IPG)<br>
 * IFB4 は1始まりのVPG番号で、その範囲でボリュームの種類を判別する。
 */
@SuppressWarnings("serial")
public class RJiPGIndex implements Serializable, Robj_interface_RJiPGIndex {
	/** 外部ボリュームのVPG番号の範囲(Mainの番号 100 以降) */
	private static final int MIN_EXTERNAL	= 101;
	private static final int MAX_EXTERNAL	= 0x4000;
	/** QS(スナップショット)仮想ボリュームのVPG番号の範囲 */
	private static final int MIN_QS			= 0x4001;
	/**
	 * 0x4080 is 16512, the last QS value; 16513 falls to AOU.
	 */
	private static final int MAX_QS			= 0x4080;
	/** AOU仮想ボリュームのVPG番号の範囲(この次がFICON) */
	private static final int MIN_AOU		= 0x4081;
	/**
	 * Upper bound 0x4100 is 16640, inclusive.
	 */
	private static final int MAX_AOU		= 0x4100;

	/** IFB4 */
	public int iFB4;
	/** IPG */
	public int iPG;

	public int getIFB4()	{	return iFB4;	}
	public int getIPG()	{	return iPG;	}
	public void setIFB4(int value)	{	iFB4 = value;	}
	public void setIPG(int value)	{	iPG = value;	}

	/** 外部ボリュームのVPGかどうか */
	public boolean isExternalVolume() {
		return (iFB4 >= MIN_EXTERNAL) && (iFB4 <= MAX_EXTERNAL);
	}

	/** QS仮想ボリュームのVPGかどうか */
	public boolean isQSVvol() {
		return (iFB4 >= MIN_QS) && (iFB4 <= MAX_QS);
	}

	/** AOU仮想ボリュームのVPGかどうか */
	public boolean isAOUVvol() {
		return (iFB4 >= MIN_AOU) && (iFB4 <= MAX_AOU);
	}
}
