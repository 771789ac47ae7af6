/*
 * A serializable record of one LDEV operation: its target (sLDKC, sCU, sLDEV) and its int result.
 * The plain getters and setters store values without any range checks.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * LDEV操作の対象と結果
 */
@SuppressWarnings("serial")
public class EXDLdevOperation implements Serializable {
	protected int result;
	protected short sCU;
	protected short sLDEV;
	protected short sLDKC;
	public int getResult()	{	return result;	}
	public short getSCU()	{	return sCU;	}
	public short getSLDEV()	{	return sLDEV;	}
	public short getSLDKC()	{	return sLDKC;	}
	public void setResult(int value)	{	result = value;	}
	public void setSCU(short value)	{	sCU = value;	}
	public void setSLDEV(short value)	{	sLDEV = value;	}
	public void setSLDKC(short value)	{	sLDKC = value;	}
}
