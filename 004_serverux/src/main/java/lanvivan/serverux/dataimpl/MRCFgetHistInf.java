/*
 * Holds history entries as an MRCFgetHistStatus array, with an int count field, a short sRefresh
 * and a time string, all public.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 履歴情報(MRC_GET_HISTINF)
 */
@SuppressWarnings("serial")
public class MRCFgetHistInf implements Serializable {
	public int iSiHistNum;
	public short sRefresh;
	public MRCFgetHistStatus[] siHist;
	public String szHistTime;
}
