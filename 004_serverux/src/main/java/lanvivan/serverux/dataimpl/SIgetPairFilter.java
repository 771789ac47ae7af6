/*
 * Filter conditions for pair retrieval as public fields: an LDEV index array plus int and short
 * criteria; SIgetPairParam carries one of these.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ペア情報取得の絞り込み条件
 */
@SuppressWarnings("serial")
public class SIgetPairFilter implements Serializable {
	public int[] LDEVIndex;
	public int iPairstat;
	public int iPoolId;
	public int iSeqNum;
	public short sAtrb;
	public short sClpr;
	public short sCscd;
	public short sCtg;
}
