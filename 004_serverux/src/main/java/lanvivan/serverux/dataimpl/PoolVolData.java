/*
 * Pool volume entry for adding to a pool: LDKC, CU and LDEV address parts plus an external LDEV
 * attribute, each with a getter and setter, for Robj_interface_PoolVolDataSx. lErrorCode has only
 * a setter, so it cannot be read back through this class and stays 0 until set.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_PoolVolDataSx;

/**
 * プール追加のプールボリューム
 */
@SuppressWarnings("serial")
public class PoolVolData implements Serializable, Robj_interface_PoolVolDataSx {
	protected short sCU;
	protected short sExtLDEVAttribute;
	protected short sLDEV;
	protected short sLDKC;
	protected long lErrorCode;
	public short getSCU()	{	return sCU;	}
	public short getSExtLDEVAttribute()	{	return sExtLDEVAttribute;	}
	public short getSLDEV()	{	return sLDEV;	}
	public short getSLDKC()	{	return sLDKC;	}
	public void setLErrorCode(long value)	{	lErrorCode = value;	}
	public void setSCU(short value)	{	sCU = value;	}
	public void setSExtLDEVAttribute(short value)	{	sExtLDEVAttribute = value;	}
	public void setSLDEV(short value)	{	sLDEV = value;	}
	public void setSLDKC(short value)	{	sLDKC = value;	}
}
