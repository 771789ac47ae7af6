/*
 * Describes a page range and the lane entries within it: setPageRange stores start and end
 * together in one call, while the page list and error values have separate setters.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.List;

/**
 * ページ範囲と、その範囲のページレーン({@link POOLPageLane})のリスト
 */
@SuppressWarnings("serial")
public class POOLPageRange implements Serializable {
	/** 開始ページ */
	protected long startPage;
	/** 終了ページ */
	protected long endPage;
	/** errorCode */
	protected int errorCode;
	/** errorDetect */
	protected int errorDetect;
	/** pageList */
	protected List pageList;
	public void setErrorCode(int value)	{	errorCode = value;	}
	public void setErrorDetect(int value)	{	errorDetect = value;	}
	public void setPageList(List value)	{	pageList = value;	}
	/**
	 * Start and end are stored as given; nothing checks their order, so a call with (10, 5) is
	 * kept unchanged.
	 */
	public void setPageRange(long start, long end)	{	startPage = start;	endPage = end;	}
}
