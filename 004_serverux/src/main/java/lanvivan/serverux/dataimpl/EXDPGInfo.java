/*
 * A serializable holder of PG details for an external volume. Each setter stores its value
 * unchanged and each getter returns it, so a field that was never set reads as 0.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 外部ボリュームのPG情報
 */
@SuppressWarnings("serial")
public class EXDPGInfo implements Serializable {
	protected int iBaseEmulationType;
	protected int iFB4;
	protected int iPG;
	/**
	 * This is the only long field; the others are int or short, so no value is narrowed on the way
	 * in or out.
	 */
	protected long lPGLBASize;
	protected short sCLPR;
	protected short sSLPR;
	public int getIBaseEmulationType()	{	return iBaseEmulationType;	}
	public int getIFB4()	{	return iFB4;	}
	public int getIPG()	{	return iPG;	}
	public long getLPGLBASize()	{	return lPGLBASize;	}
	public short getSCLPR()	{	return sCLPR;	}
	public short getSSLPR()	{	return sSLPR;	}
	public void setIBaseEmulationType(int value)	{	iBaseEmulationType = value;	}
	public void setIFB4(int value)	{	iFB4 = value;	}
	public void setIPG(int value)	{	iPG = value;	}
	public void setLPGLBASize(long value)	{	lPGLBASize = value;	}
	public void setSCLPR(short value)	{	sCLPR = value;	}
	public void setSSLPR(short value)	{	sSLPR = value;	}
}
