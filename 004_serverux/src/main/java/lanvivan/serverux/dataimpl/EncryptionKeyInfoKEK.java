package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 暗号鍵情報クラス(KEK鍵)
 * EncryptionKeyInfoクラスを継承します。
 */
public class EncryptionKeyInfoKEK extends EncryptionKeyInfo implements Serializable
{
    /**
     * The kind and flag hold the raw reply values, while the derived key kind and creation place
     * go into the base class fields.
     */
    public int iKeyKekKind;      //KEK鍵のKind
    /**
     * Set to an empty string unless the key is dynamic and the flag says it exists; it is never
     * left null by the parser.
     */
    public String strKeyUUID;    //KEK鍵のUUID
    public int iKeyKEKFlg;       //KEK鍵のFlag

    /**
     * The no-argument constructor lets the reply parser create an instance and fill it from the
     * buffer in sequence.
     */
    public EncryptionKeyInfoKEK(){}

    /**
     * KEK鍵のUUIDの取得
     * @return KEK鍵のUUID<br>
     */
    public String getStrKeyUUID() {
    	return strKeyUUID;
    }

    /**
     * KEK鍵のKindの取得
     * @return KEK鍵のKind<br>
     */
    public int getIKeyKekKind() {
        return iKeyKekKind;
    }

    /**
     * KEK鍵のFlagの取得
     * @return KEK鍵のFlag<br>
     */
    public int getIKeyKEKFlg() {
        return iKeyKEKFlg;
    }

    /**
     * KEK鍵のUUIDのセット
     * @param strKeyUUID KEK鍵のUUID<br>
     */
    public void setStrKeyUUID(String strKeyUUID) {
    	this.strKeyUUID = strKeyUUID;
    }

    /**
     * KEK鍵のKindのセット
     * @param iKeyKekKind KEK鍵のKind<br>
     */
    public void setIKeyKekKind(int iKeyKekKind) {
        this.iKeyKekKind = iKeyKekKind;
    }

    /**
     * KEK鍵のFlagのセット
     * @param iKeyKEKFlg KEK鍵のFlag<br>
     */
    public void setIKeyKEKFlg(int iKeyKEKFlg) {
        this.iKeyKEKFlg = iKeyKEKFlg;
    }
}
