/*
 * Holds a single CLPR number as a short behind a plain getter and setter pair.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * プールのCLPR情報
 */
@SuppressWarnings("serial")
public class POOLCLPRInfo implements Serializable {
	protected short sCLPR;
	public short getSCLPR()	{	return sCLPR;	}
	public void setSCLPR(short value)	{	sCLPR = value;	}
}
