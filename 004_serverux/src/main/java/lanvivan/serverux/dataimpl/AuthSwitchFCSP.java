/*
 * A serializable holder for one port's FC-SP switch authentication settings; every field is public
 * and set directly, with no validation.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * FC-SP認証のスイッチ情報(1ポート分)
 */
@SuppressWarnings("serial")
public class AuthSwitchFCSP implements Serializable {
	public byte[] bSwitchUserName;
	public int nDHGroup;
	public int nFabricSwitch;
	public int nHashType;
	public int nInteractive;
	public int nPortID;
	public String strSwitchSeceret;
}
