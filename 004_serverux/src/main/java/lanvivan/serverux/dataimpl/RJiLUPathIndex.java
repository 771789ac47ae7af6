/*
 * Locates one LU path by port, host group and LUN, together with LDKC, CU and LDEV values. Every
 * field is a protected short with a plain getter and setter, used through
 * Robj_interface_RJiLUPathIndex; nothing validates ranges, and because short is signed, a port
 * stored as (short)40000 reads back from getSPort as -25536.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiLUPathIndex;

/**
 * LUパスの位置
 */
@SuppressWarnings("serial")
public class RJiLUPathIndex implements Serializable, Robj_interface_RJiLUPathIndex {
	protected short sCU;
	protected short sHostGroup;
	protected short sLDEV;
	protected short sLDKC;
	protected short sLUN;
	protected short sPort;
	public void setSCU(short value)	{	sCU = value;	}
	public void setSHostGroup(short value)	{	sHostGroup = value;	}
	public void setSLDEV(short value)	{	sLDEV = value;	}
	public void setSLDKC(short value)	{	sLDKC = value;	}
	public void setSLUN(short value)	{	sLUN = value;	}
	public void setSPort(short value)	{	sPort = value;	}
	public short getSCU()	{	return sCU;	}
	public short getSHostGroup()	{	return sHostGroup;	}
	public short getSLDEV()	{	return sLDEV;	}
	public short getSLDKC()	{	return sLDKC;	}
	public short getSLUN()	{	return sLUN;	}
	public short getSPort()	{	return sPort;	}
}
