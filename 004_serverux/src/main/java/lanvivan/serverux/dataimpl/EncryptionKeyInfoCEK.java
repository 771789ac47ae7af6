package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * <p>暗号鍵情報クラス(CEK鍵)</p>
 *
 * <p>EncryptionKeyInfoクラスを継承します。</p>
 */
public class EncryptionKeyInfoCEK extends EncryptionKeyInfo implements Serializable
{
    /**
     * Both fields are filled only by GetEncryptionKeyInfoCEK_OUT.toObject, which reads them in
     * this order from the reply buffer, DKA ID first.
     */
    public int iKeyDKAID;    //DKA ID
    public int iKeyCEKinDKA; //DKA内のCEK鍵獲得数

    /**
     * The no-argument constructor lets the reply parser create an empty instance and fill every
     * field through setters afterwards.
     */
    public EncryptionKeyInfoCEK(){}

    /**
     * DKA IDの取得
     * @return DKA ID<br>
     */
    public int getIKeyDKAID() {
        return iKeyDKAID;
    }

    /**
     * DKA内のCEK鍵獲得数の取得
     * @return CEK鍵獲得数<br>
     */
    public int getIKeyCEKinDKA() {
        return iKeyCEKinDKA;
    }

    /**
     * DKA IDのセット
     * @param iKeyDKAID DKA ID<br>
     */
    public void setIKeyDKAID(int iKeyDKAID) {
        this.iKeyDKAID = iKeyDKAID;
    }

    /**
     * DKA内のCEK鍵獲得数のセット
     * @param iKeyCEKinDKA CEK鍵獲得数<br>
     */
    public void setIKeyCEKinDKA(int iKeyCEKinDKA) {
        this.iKeyCEKinDKA = iKeyCEKinDKA;
    }
}
