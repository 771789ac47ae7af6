/*
 * Holds the array of FC-SP switch authentication entries to be set, as one public field.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * FC-SP認証のスイッチ情報設定(SetAuthSwitchFCSP_DataFormat で送信データにする)
 */
@SuppressWarnings("serial")
public class SetAuthSwitchFCSP implements Serializable {
	public AuthSwitchFCSP[] authSwitch;
}
