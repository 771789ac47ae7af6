package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>暗号鍵情報データ取得インターフェイスクラスの出力バッファクラス</p>
 */
public class GetEncryptionKeyInfoKEK_OUT extends SanRmiOutputInterface implements Serializable
{
	/**
	 * The UUID field takes UUID_SIZE+1 bytes, which is 1025. The 3 bytes skipped after it bring
	 * the total to 1028, a multiple of 4.
	 */
	protected static final int UUID_SIZE = 1024;

	protected static final int KEK_DYNAMIC 					= 2;				//Jの戻りﾃﾞｰﾀ KEK鍵のKind動的鍵
	protected static final int KEK_STATIC   				= 1;				//Jの戻りﾃﾞｰﾀ KEK鍵のKind静的鍵
	protected static final int KEKKIND_DYNAMIC 			= 3;				//Jの戻りﾃﾞｰﾀ 管理ﾂｰﾙ内の鍵種別動的鍵
	protected static final int KEKKIND_STATIC   			= 4;				//Jの戻りﾃﾞｰﾀ　管理ﾂｰﾙ内の鍵種別静的鍵
	protected static final int KEKKIND_NONE    			= 5;				//Jの戻りﾃﾞｰﾀ　管理ﾂｰﾙ内の鍵種別無
	protected static final int KEY_EXIST					= 0;				//Jの戻りﾃﾞｰﾀ　UUID
	protected static final int KEY_NONE						= 1;				//Jの戻りﾃﾞｰﾀ　UUID
	protected static final int KEYGENERATED_KMS			= 0;				//管理ﾂｰﾙ内の鍵の生成場所 KMS
	protected static final int KEYGENERATED_DKC		= 1;				//管理ﾂｰﾙ内の鍵の生成場所 DKC

	public EncryptionKeyInfoKEK[] DataObject; // 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄﾌﾞ配列

    /**
     * 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列を取得する。
     *
     * @return 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列<br>
     */
    public EncryptionKeyInfoKEK[] getDataObject(){
    	return DataObject;
    }

    /**
     * 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列をセットする。
     *
     * @param keks 暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ配列<br>
     */
    public void setDataObject(EncryptionKeyInfoKEK[] keks){
    	this.DataObject = keks;
    }

	@Override
	protected void toObject() {
		int iKekKind = 0;							 //Jの戻りﾃﾞｰﾀ KEK鍵のKind
		int iKEKFlg = 0;							//Jの戻りﾃﾞｰﾀ KEK鍵のFlag
		int iKeyGenerated = 0;						//管理ﾂｰﾙ内の鍵の生成場所
		// These variables are reassigned on every branch of each loop pass, so no value carries
		// over from the previous entry.
		int iCreateFlag=0;
		String strUUID="";
		long day = 0;

		int cnt = getINTtoInt();		//総数
		DataObject = new EncryptionKeyInfoKEK[cnt];
		for(int i=0;i<cnt;i++){
			DataObject[i] = new EncryptionKeyInfoKEK();	//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ
			// Seconds are converted to milliseconds. The date is used only for a dynamic key whose
			// flag shows it exists.
			day = getINT64toLong()*1000; //作成年月日
			strUUID = getByteArraytoString(UUID_SIZE+1);	//UUID
				skip(3);																//Padが3byteあるのでｽｷｯﾌﾟ
			iKekKind = getINTtoInt();       //暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.鍵種別
			iKEKFlg = getINTtoInt();				//暗号鍵設定ｵﾌﾞｼﾞｪｸﾄ.KEK鍵のFlag
			// Any kind other than KEK_DYNAMIC, including an unexpected value, is handled as a
			// static key generated on the DKC.
			if(iKekKind == KEK_DYNAMIC){		//動的鍵の場合
				// Any flag other than KEY_EXIST is treated as no key, which clears the date and
				// the UUID.
				if(iKEKFlg == KEY_EXIST){		// 既存の鍵がある場合
					DataObject[i].setDaKeyCreateDate(new Date(day));		//作成年月日
					DataObject[i].setStrKeyUUID(strUUID);  							//UUID
					iCreateFlag=KEKKIND_DYNAMIC;												//管理ﾂｰﾙ内の鍵種別は動的鍵
				}else{														// 鍵が存在しない場合（KMS側でClear作業済みの場合）
					DataObject[i].setDaKeyCreateDate(null);					//作成年月日
					DataObject[i].setStrKeyUUID("");								//UUID
					iCreateFlag=KEKKIND_NONE;											//管理ﾂｰﾙ内の鍵種別は無
				}
				iKeyGenerated = KEYGENERATED_KMS;									//生成場所はKMS
			}else{																		//静的鍵の場合
				DataObject[i].setDaKeyCreateDate(null);				//作成年月日
				DataObject[i].setStrKeyUUID("");										//UUID
				iCreateFlag=KEKKIND_STATIC;										//管理ﾂｰﾙ内の鍵種別は静的鍵
				iKeyGenerated = KEYGENERATED_DKC;									//生成場所はDKC
			}
			DataObject[i].setIKeyKekKind(iKekKind);						//Jの戻りﾃﾞｰﾀ KEK鍵のKind
			DataObject[i].setIKeyKEKFlg(iKEKFlg);								//Jの戻りﾃﾞｰﾀ KEK鍵のFlag
			// The counts do not apply to KEK entries, so -1 is stored to mark them as unused.
			DataObject[i].setIEncryptKey(-1);                              //暗号化鍵総数は未使用(-1)
			DataObject[i].setIKeyCreateCount(-1);								//鍵総作成数は未使用(-1)
			DataObject[i].setIKeyBackupCount(-1);								//鍵総バックアップ数は未使用(-1)
			DataObject[i].setIKeyGenerated(iKeyGenerated);							//管理ﾂｰﾙ内の鍵の生成場所
			DataObject[i].setIKeyKind(iCreateFlag);							//管理ﾂｰﾙ内の鍵種別
		}
	}
}
