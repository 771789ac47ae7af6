/*
 * Decodes the DEK key-info reply into an array of EncryptionKeyInfoDEK. It reads a leading count,
 * then per key a fixed sequence of ints, one skipped four-byte field and one 64-bit time. These
 * must be read strictly in wire order.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>暗号鍵情報データ取得インターフェイスクラスの出力バッファクラス</p>
 */
public class GetEncryptionKeyInfoDEK_OUT extends SanRmiOutputInterface implements Serializable
{
    public EncryptionKeyInfoDEK[] DataObject; // 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄﾌﾞ配列

    /**
     * 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列を取得する。
     *
     * @return 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列<br>
     */
    public EncryptionKeyInfoDEK[] getDataObject(){
    	return DataObject;
    }

    /**
     * 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列をセットする。
     *
     * @param deks 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列<br>
     */
    public void setDataObject(EncryptionKeyInfoDEK[] deks){
    	this.DataObject = deks;
    }

	@Override
	protected void toObject() {
		long day = 0;

		int cnt = getINTtoInt();		//総数
		DataObject = new EncryptionKeyInfoDEK[cnt];
		for(int i=0;i<cnt;i++){
			DataObject[i] = new EncryptionKeyInfoDEK();	//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ
			DataObject[i].setIEncryptKey(getINTtoInt());	//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.暗号化鍵
				skip(4);														//*未使用
			// The value is in seconds and is scaled to milliseconds; zero means there is no
			// creation date and stores null.
			day = getINT64toLong()*1000; 							//作成年月日
			if(day == 0)
				DataObject[i].setDaKeyCreateDate(null);
			else
				DataObject[i].setDaKeyCreateDate(new Date(day));
			// The key kind on the wire is one higher than the stored value, so a wire value of 1
			// is stored as 0.
			DataObject[i].setIKeyKind(getINTtoInt()-1);				//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.鍵種別
			DataObject[i].setIKeyCDEV(getINTtoInt());					//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.既存のボリューム数
			DataObject[i].setIKeyRDEV(getINTtoInt());					//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.予約済みのボリューム数
			DataObject[i].setIKeyGenerated(getINTtoInt());			//生成場所(KMS or DKC)
			DataObject[i].setIKeyCreateCount(getINTtoInt());		//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.鍵総作成数
			DataObject[i].setIKeyBackupCount(getINTtoInt());		//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.鍵総バックアップ数
		}
	}
}
