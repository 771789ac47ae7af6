/*
 * Describes one LDEV that has pairs: LDKC, CU and LDEV shorts, pool ID and usage, attribute,
 * position and status shorts, and a raw ArrayList alPairInf whose element type the code does not
 * fix.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ペアを持つLDEVの情報
 */
@SuppressWarnings("serial")
public class MRCFgetPairLdev implements Serializable {
	public ArrayList alPairInf;
	public int iFcRelation;
	public int iPoolId;
	public long lUsedPool;
	public short sCU;
	public short sLDEV;
	public short sLDKC;
	public short sVolAtrb;
	public short sVolPos;
	public short sVolStat;
}
