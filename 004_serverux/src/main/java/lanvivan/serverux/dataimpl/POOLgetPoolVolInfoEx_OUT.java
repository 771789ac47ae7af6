/*
 * Decodes the pool-volume reply into one POOLgetPoolVolInfo per pool, as the parent class does,
 * but each volume entry becomes a POOLVolLDEVEx that keeps the LDEV control flag and page count
 * the parent skips. The status is kept whole because getLDEVStatus here returns it unchanged. The
 * bytes consumed are the same as in the parent, 20 per volume entry, so both classes read the same
 * reply format.
 */
package lanvivan.serverux.dataimpl;

/**
 * データ取得関数[POOLgetPoolVolInfoEx]の出力データを格納するクラス
 * @see lanvivan.serverux.dataimpl.POOLgetPoolVolInfo_OUT
 */
public class POOLgetPoolVolInfoEx_OUT extends POOLgetPoolVolInfo_OUT 
{
    /**
     * 構造体変換用のメソッド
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
            
            POOLVolLDEVEx[] objPoolVolLDEV = new POOLVolLDEVEx[iVolTableCnt];     //プールボリューム情報テーブル
            for(idx1 = 0; idx1 < iVolTableCnt; idx1++)
            {
                objPoolVolLDEV[idx1] = new POOLVolLDEVEx();
                objPoolVolLDEV[idx1].sLDKC = (short)getUSHORTtoInt();             //LDKCメンバ
                objPoolVolLDEV[idx1].sCU = (short)getUSHORTtoInt();               //CUメンバ
                objPoolVolLDEV[idx1].sLDEV = (short)getUSHORTtoInt();             //LDEVメンバ
                // The two bytes after the three USHORT fields pad the LDEV address to 8 bytes;
                // without this skip every later field would be read from the wrong offset.
                skip(2);            //reserve領域分スキップ

                long lStatus = getULONGtoLong();                                    //LDEVステータス（ステータスはフラグ化して保持する）
                // Unlike the parent, a status such as 0x00001234 stays 0x00001234 instead of
                // becoming 0x34.
                objPoolVolLDEV[idx1].lLDEVStatus = getLDEVStatus(lStatus);        //LDEVステータス（クラス違いを吸収するため個別メソッドにて整形処理）
                
                // These two ULONG reads take the same 8 bytes the parent discards with two skip(4)
                // calls.
                objPoolVolLDEV[idx1].lLDEVControlFlag = getULONGtoLong();         //LDEVコントロールフラグ                                        
                objPoolVolLDEV[idx1].lPoolVolPages = getULONGtoLong();            //プールボリュームページ数
            }
            DataObject[idx].objPoolVolLDEV = (POOLVolLDEVEx[])objPoolVolLDEV;
        }
    }

    /**
     * LDEVステータスを取得する
     * @param lStatus   整形前のステータス
     * @return  long    整形後のステータス
     */
    protected long getLDEVStatus(long lStatus)
    {
        //このクラスではPOOLgetPoolVolInfo_OUTと異なり上位ビットを捨てる処理を実行しない。
        return lStatus;
    }
}
