/*
 * Holds option information in four public int fields, two flag words and two map words, with no
 * behavior.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * オプション情報(MRC_GET_OPTINF)
 */
@SuppressWarnings("serial")
public class MRCFgetOptInf implements Serializable {
	public int optFlg;
	public int optFlg2;
	public int optMap;
	public int optMap2;
}
