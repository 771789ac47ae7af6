/*
 * Decodes the add-pool reply into AddPoolData2 objects, one per pool, each with its PoolVolData
 * array. After a discarded INT total, a discarded ULONG and a ULONG pool count, each pool is a
 * 44-byte block laid out like the request block but starting with a per-pool error code. Its
 * 12-byte volume entries follow, each starting with its own error code. The volume count inside
 * the block sizes the volume array and bounds the inner loop; getObjPoolData returns the array
 * from the last toObject call.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_AddPoolDataSx;
import lanvivan.common.Robj_interface_POOLsetAddPoolSx_OUT;

/**
 * プール属性情報テーブルを取得
 *
 *
 */
public class POOLsetAddPool2_OUT extends SanRmiOutputInterface implements Robj_interface_POOLsetAddPoolSx_OUT 
{
    /**
     * プール属性情報テーブルオブジェクトを格納する．
     */
    public AddPoolData2[] objPoolData;
    
    
    //********** 構造体変換用コンストラクタ/メソッド            **********//

    /**
     * バイナリ→データオブジェクト変換
     */
    protected void toObject()
    {
        int idx = 0, idx2 = 0;			// ループ制御用インデックス
        long wk = 0;			        // 作業用
    
        /* "総件数"             */
        getINTtoInt();


		/*--------------------------------------------------------------------------------------*/
		/*  	プール属性情報テーブル									*/
		/*--------------------------------------------------------------------------------------*/

        getULONGtoLong();								// 1項目読み捨て
        // The ULONG read just before this one is discarded only to move past its 4 bytes.
        wk = getULONGtoLong();							// プール属性情報テーブルテーブルデータ数
        // Narrowing keeps the low 32 bits, so a count of 0x80000000 becomes negative and the array
        // allocation below throws NegativeArraySizeException.
        int lCount = (int)wk;						// プール属性情報テーブルオブジェクトデータ数

        objPoolData = new AddPoolData2[lCount];							// 完成プール属性情報テーブルテーブルライン数分の領域を取得
        
        // For example, two pools with 3 and 0 volumes take 44 + 36 + 44 = 124 bytes after the
        // header.
        for( idx = 0; idx < lCount; idx++ )
        {
        	int dummy = 0;
            objPoolData[idx] = new AddPoolData2();
            // The error code takes the 4-byte slot the request filled with EditionLimiter 0.
            objPoolData[idx].lErrorCode = getULONGtoLong();                                   //エラーコード
            objPoolData[idx].sPoolId = (short)getUSHORTtoInt();            //プールＩＤ
            objPoolData[idx].byPoolKind = getUCHARtoByte();                          //Ｐｏｏｌ種別
            // Skips the reserve byte after the pool kind so that the thresholds start at offset 8.
            skip(1);

            objPoolData[idx].sPoolThreshold = (short)getUSHORTtoInt();          //Ｐｏｏｌしきい値
            objPoolData[idx].sPoolFixThreshold = (short)getUSHORTtoInt();       //Ｐｏｏｌしきい値固定
            objPoolData[idx].sPoolDepletionThreshold = (short)getUSHORTtoInt(); //プール枯渇しきい値
            objPoolData[idx].sPoolThresholdMode = (short)getUSHORTtoInt();      //プール枯渇しきい値モード
            objPoolData[idx].sPoolGrainSize = (short)getUSHORTtoInt();          //Ｐｏｏｌグレインサイズ
            // The pool volume count is held in dummy rather than stored; it later sizes
            // objPoolVolData and bounds the inner loop, so it must be read at exactly this offset.
            dummy = getUSHORTtoInt();																//Ｐｏｏｌボリューム搭載数
            objPoolData[idx].iMaxSubscription = getUSHORTtoInt();       //サブスクリプション(MaxSubscription)
            // These 2 bytes are the APM status and final state that the request sent as 0; they
            // are not kept.
            skip(2);
            objPoolData[idx].sTierControlInfo = (short)getUSHORTtoInt();     //自動階層再配置管理情報

            objPoolData[idx].sExecutionCycle = (short)getUSHORTtoInt();      //自動階層再配置起動周期(日数)
            objPoolData[idx].byRelocateStartPeriodHour = getUCHARtoByte();         //自動階層再配置開始時刻(時)
            objPoolData[idx].byRelocateStartPeriodMinute = getUCHARtoByte();       //自動階層再配置開始時刻(分)
            objPoolData[idx].byRelocateEndPeriodHour = getUCHARtoByte();           //自動階層再配置終了時刻(時)
            objPoolData[idx].byRelocateEndPeriodMinute = getUCHARtoByte();         //自動階層再配置終了時刻(分)

            objPoolData[idx].byMonitorStartPeriodHour = getUCHARtoByte();         //リバランス包含周期(時 From)
            objPoolData[idx].byMonitorStartPeriodMinute = getUCHARtoByte();       //リバランス包含周期(分 From)
            objPoolData[idx].byMonitorEndPeriodHour = getUCHARtoByte();           //リバランス包含周期(時　To)
            objPoolData[idx].byMonitorEndPeriodMinute = getUCHARtoByte();         //リバランス包含周期(分　To)
            objPoolData[idx].iTierRelocatePolicy = getINTtoInt();          //自動階層再配置ポリシーＩＤ
            objPoolData[idx].byRelocationSpeed = getUCHARtoByte();            //移動候補範囲　⇒レート
            // Skips the 3 reserve bytes, which ends the block at 44 bytes so that the volume
            // entries start immediately after.
            skip(3);
            
	        // A volume count of 0 gives an empty array, and the next pool block follows
	        // immediately.
	        objPoolData[idx].objPoolVolData = new PoolVolData[dummy];     //プールボリューム情報ライン数分の領域を取得
	        
            for( idx2 = 0; idx2 < dummy; idx2++)
            {
                objPoolData[idx].objPoolVolData[idx2] = new PoolVolData();
                // The cast gives access to the PoolVolData setters on the element just stored.
                PoolVolData objPoolVolData = (PoolVolData)objPoolData[idx].objPoolVolData[idx2];

                // The error code sits in the slot the request filled with free space 0; LDKC, CU,
                // LDEV and the external attribute complete the 12-byte entry.
                objPoolVolData.setLErrorCode(getULONGtoLong());                                  //エラーコード
                objPoolVolData.setSLDKC((short)getUSHORTtoInt());      //上位LDKC
                objPoolVolData.setSCU((short)getUSHORTtoInt());        //CU
                objPoolVolData.setSLDEV((short)getUSHORTtoInt());      //下位LDEV
                objPoolVolData.setSExtLDEVAttribute((short)getUSHORTtoInt());       //ExtLDEV属性
            }
        }
    }


    /**
     * プール属性情報テーブルオブジェクト取得用メソッド
     *
     * @return プール属性情報テーブルオブジェクト
     *
     */
    public Robj_interface_AddPoolDataSx[] getObjPoolData()
    {
        return this.objPoolData;
    }
}
