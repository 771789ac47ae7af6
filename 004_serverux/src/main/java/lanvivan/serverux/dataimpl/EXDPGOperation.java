/*
 * A serializable record of one PG operation: the iFB4 and iPG values it targets plus its int
 * result. The getters and setters store and return values as given.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_EXDPGOperation;

/**
 * PG操作の対象と結果
 */
@SuppressWarnings("serial")
public class EXDPGOperation implements Serializable, Robj_interface_EXDPGOperation {
	protected int iFB4;
	protected int iPG;
	protected int result;
	public int getIFB4()	{	return iFB4;	}
	public int getIPG()	{	return iPG;	}
	public int getResult()	{	return result;	}
	public void setIFB4(int value)	{	iFB4 = value;	}
	public void setIPG(int value)	{	iPG = value;	}
	public void setResult(int value)	{	result = value;	}
}
