/*
 * A serializable, read-only view of a volume to initialize: option bits plus the sCU, sLDEV and
 * sLDKC values. The fields are protected, so only subclasses or code in the same package can set
 * them.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 初期化するボリューム(InitCV)の指定
 */
@SuppressWarnings("serial")
public class CSVInitCV implements Serializable {
	protected int optionBitInt;
	protected short sCU;
	protected short sLDEV;
	protected short sLDKC;
	public int getOptionBitInt()	{	return optionBitInt;	}
	public short getSCU()	{	return sCU;	}
	public short getSLDEV()	{	return sLDEV;	}
	public short getSLDKC()	{	return sLDKC;	}
}
