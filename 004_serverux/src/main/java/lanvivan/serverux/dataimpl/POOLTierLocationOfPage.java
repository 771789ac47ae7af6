/*
 * Records the tier byte a given page sits on, together with error code and detect values, all
 * written through setters with no getters.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ページの階層位置
 */
@SuppressWarnings("serial")
public class POOLTierLocationOfPage implements Serializable {
	protected int errorCode;
	protected int errorDetect;
	protected long page;
	protected byte tierLocation;
	public void setErrorCode(int value)	{	errorCode = value;	}
	public void setErrorDetect(int value)	{	errorDetect = value;	}
	public void setPage(long value)	{	page = value;	}
	public void setTierLocation(byte value)	{	tierLocation = value;	}
}
