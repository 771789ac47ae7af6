package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * 暗号鍵情報クラス(DEK鍵)
 * EncryptionKeyInfoクラスを継承します。
 */
public class EncryptionKeyInfoDEK extends EncryptionKeyInfo implements Serializable
{
    /**
     * Filled by GetEncryptionKeyInfoDEK_OUT.toObject right after the key kind is read; the order
     * there is CDEV and then RDEV.
     */
    public int iKeyCDEV; //既存のボリューム数
    public int iKeyRDEV; //予約済ボリューム数

    /**
     * The no-argument constructor lets the reply parser create an instance first and then set each
     * field from the buffer.
     */
    public EncryptionKeyInfoDEK(){}

    /**
     * 既存のボリューム数の取得
     * @return 既存のボリューム数<br>
     */
    public int getIKeyCDEV() {
        return iKeyCDEV;
    }

    /**
     * 予約済ボリューム数の取得
     * @return 予約済ボリューム数<br>
     */
    public int getIKeyRDEV() {
        return iKeyRDEV;
    }

    /**
     * 既存のボリューム数のセット
     * @param iKeyCDEV 既存のボリューム数<br>
     */
    public void setIKeyCDEV(int iKeyCDEV) {
        this.iKeyCDEV = iKeyCDEV;
    }

    /**
     * 予約済ボリューム数のセット
     * @param iKeyRDEV 予約済ボリューム数<br>
     */
    public void setIKeyRDEV(int iKeyRDEV) {
        this.iKeyRDEV = iKeyRDEV;
    }
}
