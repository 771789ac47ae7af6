/*
 * Decodes the pool-volume reply into DataObject. The reply is read as a discarded INT total and an
 * INT table count, then, for each pool, an INT pool ID, an INT volume count and that many 20-byte
 * volume entries. Each entry yields LDKC, CU and LDEV plus a status passed through getLDEVStatus,
 * which keeps only the low 8 bits here; subclasses override that hook and toObject to keep more.
 * getDataObject returns the array built by the last toObject call and is null before one.
 */
package lanvivan.serverux.dataimpl;

/**
 * プール属性情報テーブルを取得 POOLgetPoolVolInfo()
 */
public class POOLgetPoolVolInfo_OUT extends SanRmiOutputInterface
{
    /**
     * プール属性情報オブジェクトを格納する．
     */
    public POOLgetPoolVolInfo[] DataObject = null;
    
    //WWN,ポートディスプレイ情報
    protected static final int iLen_WWN = 8;
    protected static final int iLen_PortDisplayName = 12;
    
    //********** 構造体変換用コンストラクタ/メソッド            **********//
    /**
     * バイナリ→データオブジェクト変換
     */
    protected void toObject()
    {
        int idx = 0, idx1 = 0;
        
        // *****************************************************************
        getINTtoInt();          //取得件数
        // *****************************************************************
        
        int iTableCnt = getINTtoInt();  //プール属性情報テーブル件数
        
        DataObject = new POOLgetPoolVolInfo[iTableCnt];     //プール属性情報テーブル
        for(idx = 0; idx < iTableCnt; idx++)
        {
            DataObject[idx] = new POOLgetPoolVolInfo();
            //プールID
            DataObject[idx].sPoolId = (short)getINTtoInt();
            
            //プールボリューム情報テーブル件数
            int iVolTableCnt = getINTtoInt();
            
            POOLVolLDEV[] objPoolVolLDEV = new POOLVolLDEV[iVolTableCnt];     //プールボリューム情報テーブル
            for(idx1 = 0; idx1 < iVolTableCnt; idx1++)
            {
                objPoolVolLDEV[idx1] = new POOLVolLDEV();
                // The USHORT is cast to short, so values above 32767 come out negative; for
                // example 0xFFFF becomes -1.
                objPoolVolLDEV[idx1].sLDKC = (short)getUSHORTtoInt();             //LDKCメンバ
                objPoolVolLDEV[idx1].sCU = (short)getUSHORTtoInt();               //CUメンバ
                objPoolVolLDEV[idx1].sLDEV = (short)getUSHORTtoInt();             //LDEVメンバ
                skip(2);            //reserve領域分スキップ

                long lStatus = getULONGtoLong();                                    //LDEVステータス（ステータスはフラグ化して保持する）
                objPoolVolLDEV[idx1].lLDEVStatus = getLDEVStatus(lStatus);        //LDEVステータス（クラス違いを吸収するため個別メソッドにて整形処理）
                
                // The control flag and page count are not kept here, but they must still be
                // consumed so that the next entry starts at its own LDKC.
                skip(4);            //LDEVコントロールフラグ                                        
                skip(4);            //プールボリュームページ数
            }
            DataObject[idx].objPoolVolLDEV = (POOLVolLDEV[])objPoolVolLDEV;
            // Both fields receive the same array object, so they share the same entries.
            DataObject[idx].objPoolVolLDEVSx = (POOLVolLDEV2[])objPoolVolLDEV;
        }
    }

    /**
     * LDEVステータスを取得する
     * @param lStatus   整形前のステータス
     * @return  long    整形後のステータス
     */
    protected long getLDEVStatus(long lStatus)
    {
        // Masking keeps bits 0 to 7, so 0x0000A1FF becomes 0xFF.
        return (lStatus & 0xFF);
    }

    /**
     * プール属性情報オブジェクトを返す．
     * @return 取得したプール属性情報オブジェクトの配列
     */
    public POOLgetPoolVolInfo[] getDataObject() {
        return DataObject;
    }
}
