/*
 * Extended pair record that adds no fields of its own; getParent builds a new MRCFgetPairInf and
 * copies every inherited field into it, so callers that need the exact base type get a separate
 * object.
 */
package lanvivan.serverux.dataimpl;

/**
 * MRC_GET_PAIRINF のペア情報
 */
@SuppressWarnings("serial")
public class MRCFgetPairInfEx extends MRCFgetPairInf {

	/**
	 * 親クラス(旧形式)のオブジェクトに写して返す
	 * @return 旧形式のペア情報
	 */
	public MRCFgetPairInf getParent() {
		// Any field added to MRCFgetPairInf must also be copied below, or the returned base object
		// keeps that field's default value.
		MRCFgetPairInf p = new MRCFgetPairInf();
		p.sKind = sKind;
		p.sLDKC = sLDKC;
		p.sCU = sCU;
		p.sLDEV = sLDEV;
		p.muNum = muNum;
		p.splitGrp = splitGrp;
		p.PairStatus = PairStatus;
		p.CopyProg = CopyProg;
		p.CopyPace = CopyPace;
		p.writeHist = writeHist;
		p.hideMode = hideMode;
		p.iUsedBitMap = iUsedBitMap;
		p.lSvolPoolUsed = lSvolPoolUsed;
		p.szSnapshotTime = szSnapshotTime;
		p.sStatOpt = sStatOpt;
		p.iCtg = iCtg;
		return p;
	}
}
