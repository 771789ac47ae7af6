package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * EXD Target Port<br>
 * ターゲットポート情報
 */
public interface EXDTargetPort extends Serializable
{
	/** WWNサイズ */
	int MAX_WWN = 8;
	/** ニックネームサイズ */
	int MAX_NICKNAME = 33;
    
    /**
     * ターゲットポートが生成時に構成されたかどうかを判別する.<br>
     * 
     * @return True:構成されている False:構成されていない
     */
	boolean isConfigured();
    
	/**
	 * IDを取得する<br>
	 * @return ID
	 */
	int getId();
	
	/**
	 * Wwnを[OUI-IEEE Company Id + Port Serial No]の16桁文字列で取得する<br>
	 * @return Wwn
	 */
	String getDispTargetPortAddress();
	
	/**
	 * ニックネームを取得する.<br>
	 * @return ニックネーム
	 */
	String getNickname();
	
	/**
	 * 所属するSubsystemのIDを取得する.<br>
	 * @return 所属するSubsystemのID
	 */
	int referSubsystemId();

	/**
	 * ターゲットポートのIDを設定する.<br>
	 * 未構成の場合のみ設定可能である.<br>
	 * @param id 設定するターゲットポートのID
	 */
	void setId(int id);

	/**
	 * 所属するSubsystemのIDを設定する.<br>
	 * 未構成の場合のみ設定可能である.<br>
	 * @param sid 設定するSubsystemのID
	 */
	void setSubsystemId(int sid);
}
