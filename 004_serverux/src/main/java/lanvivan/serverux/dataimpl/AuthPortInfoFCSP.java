/*
 * A serializable holder for one port's FC-SP authentication settings, kept in public fields and
 * set directly with no checks.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * FC-SP認証のポート情報(1ポート分)
 */
@SuppressWarnings("serial")
public class AuthPortInfoFCSP implements Serializable {
	public int nAuthTOVTime;
	public int nPortID;
	public int nRejectCount;
	public int nRejectTime;
	public String strSeceret;
}
