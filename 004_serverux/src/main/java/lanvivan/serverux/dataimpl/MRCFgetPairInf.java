/*
 * Older-format pair record made only of public fields; MRCFgetPairInfEx extends it, and its
 * getParent copies each of these sixteen fields into a fresh instance, so a field added here must
 * be added there too.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * MRC_GET_PAIRINF のペア情報(旧形式)
 */
@SuppressWarnings("serial")
public class MRCFgetPairInf implements Serializable {
	public short sKind;
	public short sLDKC;
	public short sCU;
	public short sLDEV;
	public short muNum;
	public short splitGrp;
	public short PairStatus;
	public short CopyProg;
	public short CopyPace;
	public short writeHist;
	public short hideMode;
	public int iUsedBitMap;
	public long lSvolPoolUsed;
	public String szSnapshotTime;
	public short sStatOpt;
	public int iCtg;
}
