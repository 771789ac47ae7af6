/*
 * Decodes the key-generation reply. toObject reads one int from the inherited reply stream and
 * stores it in a new EncryptionKeyGenerationInfo. Both getObjEncKeyGenerationData and
 * getDataObject return that same object.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * <p>暗号鍵生成情報の取得インターフェイスクラスの出力バッファクラス</p>
 */
public class GetEncryptionKeyGenerationInfo_OUT extends SanRmiOutputInterface implements Serializable
{
    public EncryptionKeyGenerationInfo objEncKeyData;      // 暗号鍵生成情報

    /**
     * 暗号鍵生成情報を取得する。
     *
     * @return 暗号鍵生成情報<br>
     */
    public EncryptionKeyGenerationInfo getObjEncKeyGenerationData() {
    	return objEncKeyData;
    }

    /**
     * 暗号鍵生成情報をセットする。
     *
     * @param objEncKeyData 暗号鍵生成情報<br>
     */
    public void setObjEncKeyGenerationData(EncryptionKeyGenerationInfo objEncKeyData) {
    	this.objEncKeyData = objEncKeyData;
    }


	@Override
	protected void toObject() {
		// Each call replaces whatever object the setter stored, so a value set before toObject
		// runs is discarded.
		objEncKeyData = new EncryptionKeyGenerationInfo();	// 暗号鍵生成数設定ｵﾌﾞｼﾞｪｸﾄ
		objEncKeyData.setIEncKeyGenerationInfo(getINTtoInt());
	}

    public EncryptionKeyGenerationInfo getDataObject() {
		return objEncKeyData;
	}


}
