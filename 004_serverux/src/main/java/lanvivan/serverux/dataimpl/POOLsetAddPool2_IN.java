/*
 * Encodes an add-pool request: an INT caller ID OWNERID, an INT command COMMAND and an INT pool
 * count. For each pool a 44-byte attribute block follows, then one 12-byte entry per pool volume.
 * Attributes come from the pool object cast to AddPoolData2 and volumes from entries cast to
 * PoolVolData, so other implementations of the interfaces raise ClassCastException. setObjPoolData
 * must be called before toByte, which otherwise fails on the null array. POOLsetAddPool2_OUT reads
 * back the same layout, with error codes in the slots this side fills with EditionLimiter 0 and
 * free space 0.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_AddPoolDataSx;
import lanvivan.common.Robj_interface_POOLsetAddPoolSx_IN;
import lanvivan.common.Robj_interface_PoolVolDataSx;

public class POOLsetAddPool2_IN extends SanRmiInputInterface implements Robj_interface_POOLsetAddPoolSx_IN 
{
	protected static final int  iSkipSize = 2;
	protected static final int  MAX_POOLVOLDATA = 1024;    //Ｐｏｏｌボリューム最大搭載数

    //インターフェース情報
    protected final static int OWNERID = 0;
    protected final static int COMMAND = 1;

	//********** 構造体変換用インスタンス　　                    **********//
	protected Robj_interface_AddPoolDataSx[] objPoolData;			//追加対象のプール属性情報オブジェクト


    //********** 構造体変換用コンストラクタ/メソッド            **********//
    /**
     * データオブジェクト→バイナリ変換
     */
    protected void toByte()
    {
        // ***** インターフェース情報 *****
        //呼び出し元ID
        setINT(OWNERID);
        //要求コマンド
        setINT(COMMAND);

	    /* セット対象のリスト 長さ」 <=> POOLsetAddPoolParam_IN[]        */
	    setINT(objPoolData.length);

	    /* Ｘｎｎ項目　データ指定枠　有効件数分繰り返す */
	    for(int i = 0; i < this.objPoolData.length; i++)
	    {
			// The first 4 bytes of each block are written as 0 here; in the reply the same slot
			// carries the per-pool error code.
			setINT(0);                                          //EditionLimiter
			setUSHORT(objPoolData[i].getSPoolId());             //プールＩＤ

			AddPoolData2	objAddPoolData = (AddPoolData2)objPoolData[i];
			setUCHAR(objAddPoolData.getByPoolKind());            //Ｐｏｏｌ種別
			setUCHAR((byte)0x00);                               //reserve

			setUSHORT(objAddPoolData.getSPoolThreshold());          //Ｐｏｏｌしきい値
			setUSHORT(objAddPoolData.getSPoolFixThreshold());       //Ｐｏｏｌしきい値固定
			setUSHORT(objAddPoolData.getSPoolDepletionThreshold()); //プール枯渇しきい値
			setUSHORT(objAddPoolData.getSPoolThresholdMode());      //プール枯渇しきい値モード
			setUSHORT(objAddPoolData.getSPoolGrainSize());          //Ｐｏｏｌグレインサイズ
			// The volume count comes from the same array the inner loop walks, so the count always
			// matches the number of entries that follow.
			setUSHORT(objAddPoolData.getObjPoolVolData().length);   //Ｐｏｏｌボリューム搭載数
        	setUSHORT(objAddPoolData.getIMaxSubscription());       //サブスクリプション(MaxSubscription)

			// Both APM bytes are sent as 0, and the reply side skips them.
			setUCHAR((byte)0);                                  //APMステータス
			setUCHAR((byte)0);                                  //APM最終状態
			setUSHORT(objAddPoolData.getSTierControlInfo());     //自動階層再配置管理情報

			setUSHORT(objAddPoolData.getSExecutionCycle());      //自動階層再配置起動周期(日数)
			setUCHAR(objAddPoolData.getByRelocateStartPeriodHour());         //自動階層再配置開始時刻(時)
			setUCHAR(objAddPoolData.getByRelocateStartPeriodMinute());       //自動階層再配置開始時刻(分)
			setUCHAR(objAddPoolData.getByRelocateEndPeriodHour());           //自動階層再配置終了時刻(時)
			setUCHAR(objAddPoolData.getByRelocateEndPeriodMinute());         //自動階層再配置終了時刻(分)
			
			setUCHAR(objAddPoolData.getByMonitorStartPeriodHour());         //リバランス包含周期(時 From)
			setUCHAR(objAddPoolData.getByMonitorStartPeriodMinute());       //リバランス包含周期(分 From)
			setUCHAR(objAddPoolData.getByMonitorEndPeriodHour());           //リバランス包含周期(時　To)
			setUCHAR(objAddPoolData.getByMonitorEndPeriodMinute());         //リバランス包含周期(分　To)
			// The policy ID is a full INT at bytes 36 to 39 of the block; the speed byte and the 3
			// reserve bytes close the block at 44 bytes.
			setINT(objAddPoolData.getITierRelocatePolicy());      //自動階層再配置ポリシーＩＤ
			setUCHAR(objAddPoolData.getByRelocationSpeed());        //移動候補範囲　⇒レート
			setUCHAR((byte)0);                                  //reserve
			setUCHAR((byte)0);                                  //reserve
			setUCHAR((byte)0);                                  //reserve

			/* Ｘｘｘプールボリューム情報指定 */
            Robj_interface_PoolVolDataSx[] objPoolVolData = objPoolData[i].getObjPoolVolData(); 
			for(int j = 0; j < objPoolVolData.length; j++)
			{
				PoolVolData	objPVD = (PoolVolData)objPoolVolData[j];
				// Each volume entry is 12 bytes: a 4-byte free space size sent as 0, then LDKC, CU
				// and LDEV, then the external LDEV attribute.
				setULONG(0L);                      //フリースペースサイズ
	         	setUSHORT(objPVD.getSLDKC());      //上位LDKC
	         	setUSHORT(objPVD.getSCU());        //CU
	         	setUSHORT(objPVD.getSLDEV());      //下位LDEV
				setUSHORT(objPVD.getSExtLDEVAttribute());       //ExtLDEV属性
			}
	    }
    }


    //********** データアクセス用メソッド                        **********//
    /**
     * プール属性情報指定用のメソッド．
     * @param objPoolData 指定するプール属性情報（Robj_interface_AddPoolDataSxの配列）
     */
    public void setObjPoolData(Robj_interface_AddPoolDataSx[] objPoolData) {
    	this.objPoolData=objPoolData;
	}
}
