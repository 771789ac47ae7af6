/*
 * Identifies one AOU volume by LDKC, CU and LDEV shorts and carries its page range list plus error
 * code and detect values for Robj_interface_POOLAOUVolume. The address fields are public and also
 * readable through getters, while the error values and the list are protected and writable only
 * through setters.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.List;

import lanvivan.common.Robj_interface_POOLAOUVolume;

/**
 * AOUボリュームとそのページ範囲
 */
@SuppressWarnings("serial")
public class POOLAOUVolume implements Serializable, Robj_interface_POOLAOUVolume {
	public short sCU;
	public short sLDEV;
	public short sLDKC;
	/**
	 * Raw List with no element type fixed; it stays null until setPageRangeList is called.
	 */
	protected List pageRangeList;
	protected int errorCode;
	protected int errorDetect;
	public List getPageRangeList()	{	return pageRangeList;	}
	public short getSCU()	{	return sCU;	}
	public short getSLDEV()	{	return sLDEV;	}
	public short getSLDKC()	{	return sLDKC;	}
	public void setErrorCode(int value)	{	errorCode = value;	}
	public void setErrorDetect(int value)	{	errorDetect = value;	}
	public void setPageRangeList(List value)	{	pageRangeList = value;	}
}
