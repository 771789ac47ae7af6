/*
 * Older-format pair status reply: int counters for pair and difference tables, license and used
 * capacities as longs, an array of MRCFgetPairLdev records, and a sContinue short; all public
 * fields, no logic. MRCFgetPairStatusEx adds three more counters.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ペア情報(MRC_GET_PAIRINF、旧形式)
 */
@SuppressWarnings("serial")
public class MRCFgetPairStatus implements Serializable {
	public int iAllDiffTblNum;
	public int iAllPairTblNum;
	public int iFcv2ReltNum;
	public int iQsPairNum;
	public int iRemainderDiffTblNum;
	public int iRemainderPairTblNum;
	public int iSeqNum;
	public int iSiMfPairNum;
	public int iSiPairNum;
	public int iSiRsvNum;
	public int iSimfRsvNum;
	public long lLicenseCapacity;
	public long lUsedCapacity;
	public int maxPairNum;
	public MRCFgetPairLdev[] pairLdev;
	public short sContinue;
	public int setParam;
}
