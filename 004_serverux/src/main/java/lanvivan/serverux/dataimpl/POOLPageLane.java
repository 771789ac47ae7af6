/*
 * Records the lane byte for one page number, with error code and detect values for that page; each
 * field is set through its own setter and none is read back here.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ページのレーン
 */
@SuppressWarnings("serial")
public class POOLPageLane implements Serializable {
	protected int errorCode;
	protected int errorDetect;
	protected byte pageLane;
	protected long page;
	public void setErrorCode(int value)	{	errorCode = value;	}
	public void setErrorDetect(int value)	{	errorDetect = value;	}
	public void setPageLane(byte value)	{	pageLane = value;	}
	public void setPage(long value)	{	page = value;	}
}
