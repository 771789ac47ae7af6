/*
 * Trap test settings as five public int fields, each zero until assigned, with no checks.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * トラップテストの設定
 */
@SuppressWarnings("serial")
public class SetIPSecurityTrapTest implements Serializable {
	public int iDkcNum;
	public int iLevel;
	public int iPart;
	public int iRefCode;
	public int iTrapStat;
}
