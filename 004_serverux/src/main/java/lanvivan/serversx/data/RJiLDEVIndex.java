/*
 * Mutable holder for the LDEV position behind its remote interface; public fields accept any short
 * unchecked, and through the interface setLDEVIndex is the only writer.
 */
package lanvivan.serversx.data;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiLDEVIndex;

/**
 * LDEVの位置(LDKC, CU, LDEV)
 */
@SuppressWarnings("serial")
public class RJiLDEVIndex implements Serializable, Robj_interface_RJiLDEVIndex {
	/** sCU */
	public short sCU;
	/** sLDEV */
	public short sLDEV;
	/** sLDKC */
	public short sLDKC;
	public short getSCU()	{	return sCU;	}
	public short getSLDEV()	{	return sLDEV;	}
	public short getSLDKC()	{	return sLDKC;	}
	public void setSCU(short value)	{	sCU = value;	}
	public void setSLDEV(short value)	{	sLDEV = value;	}
	public void setSLDKC(short value)	{	sLDKC = value;	}

	/**
	 * LDKC, CU, LDEV をまとめて設定する
	 */
	public void setLDEVIndex(short ldkc, short cu, short ldev) {
		// Argument order differs from field order; being all short, a swapped call still compiles.
		sLDKC = ldkc;
		sCU = cu;
		sLDEV = ldev;
	}
}
