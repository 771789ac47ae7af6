/*
 * Extends MRCFgetPairStatus with three more int counters and inherits all of its fields unchanged.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ペア情報(MRC_GET_PAIRINF)
 */
@SuppressWarnings("serial")
public class MRCFgetPairStatusEx extends MRCFgetPairStatus implements Serializable {
	public int iFcPairNum;
	public int iSiAllPairTblNum;
	public int iSiRemainderPairTblNum;
}
