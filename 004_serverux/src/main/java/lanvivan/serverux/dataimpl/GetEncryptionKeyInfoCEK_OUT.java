/*
 * Decodes the CEK key-info reply into an array of EncryptionKeyInfoCEK. toObject reads a leading
 * count, then one fixed-order record per key from the inherited reply stream. Every read and skip
 * must stay in wire order, or each later field and record is shifted.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>暗号鍵情報データ取得インターフェイスクラスの出力バッファクラス</p>
 */
public class GetEncryptionKeyInfoCEK_OUT extends SanRmiOutputInterface implements Serializable
{
    public EncryptionKeyInfoCEK[] DataObject; // 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄﾌﾞ配列

    /**
     * 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列を取得する。
     *
     * @return 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列<br>
     */
    public EncryptionKeyInfoCEK[] getDataObject(){
    	return DataObject;
    }

    /**
     * 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列をセットする。
     *
     * @param ceks 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列<br>
     */
    public void setDataObject(EncryptionKeyInfoCEK[] ceks){
    	this.DataObject = ceks;
    }

	@Override
	protected void toObject() {
		long day = 0;

		int cnt = getINTtoInt();		//総数
		DataObject = new EncryptionKeyInfoCEK[cnt];
		for(int i=0;i<cnt;i++){
			DataObject[i] = new EncryptionKeyInfoCEK();	//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ
			DataObject[i].setIKeyDKAID(getINTtoInt()); 	//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.DKA ID
			DataObject[i].setIKeyCEKinDKA(getINTtoInt()); 	//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.DKA内のCEK鍵獲得数
			// The 64-bit value is multiplied by 1000, turning seconds into the milliseconds that
			// Date expects; a value of zero stores a null creation date instead.
			day = getINT64toLong() * 1000; //作成年月日
			if(day == 0)
				DataObject[i].setDaKeyCreateDate(null);
			else
				DataObject[i].setDaKeyCreateDate(new Date(day));
			DataObject[i].setIKeyGenerated(getINTtoInt());  //生成場所(KMS or DKC)
				// This int is read and dropped only to keep the stream aligned with the
				// backup-count field that follows.
				getINTtoInt();												//***戻りﾃﾞｰﾀには含まれない***
				DataObject[i].setIKeyCreateCount(-1);			//鍵総作成数は未使用(-1)
				DataObject[i].setIKeyBackupCount(getINTtoInt());  //暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.鍵総バックアップ数
				DataObject[i].setIEncryptKey(-1);					//暗号化鍵総数は未使用(-1)
				DataObject[i].setIKeyKind(2);	//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄの鍵種別(固定値)
			skip(4);
		}
	}
}
