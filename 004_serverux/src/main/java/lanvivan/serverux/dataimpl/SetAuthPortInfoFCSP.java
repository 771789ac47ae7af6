/*
 * Holds the array of FC-SP port authentication entries to be set, as one public field.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * FC-SP認証のポート情報設定(SetAuthPortInfoFCSP_DataFormat で送信データにする)
 */
@SuppressWarnings("serial")
public class SetAuthPortInfoFCSP implements Serializable {
	public AuthPortInfoFCSP[] authPortInfo;
}
