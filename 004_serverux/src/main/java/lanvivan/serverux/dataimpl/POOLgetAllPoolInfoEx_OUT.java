/*
 * Decodes an all-pool reply into a POOLgetAllPoolInfoEx by reading fields strictly in wire order.
 * It reads a leading 32-bit field, 26 signed 64-bit capacity totals, a pool-control word, a pool
 * count, and then that many fixed-size pool records. Each record holds scalar settings, up to 8
 * tier entries, up to 8 and then up to 28 drive/RAID pairs, and a reserved tail. Slots a record
 * does not use are skipped, so the next record starts at its fixed offset.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetAllPoolInfoSx;
import lanvivan.common.Robj_interface_POOLgetAllPoolInfoSx_OUT;

public class POOLgetAllPoolInfoEx_OUT extends SanRmiOutputInterface implements Robj_interface_POOLgetAllPoolInfoSx_OUT
{
    protected POOLgetAllPoolInfoEx dataObject = null;
    public POOLgetAllPoolInfoEx_OUT(){
        super();
    }

    protected void toObject() {
        // Byte widths that scale the skip calls: a USHORT is 2 bytes and a UCHAR is 1, so
        // skip(_RGET_USHORT * n) passes over 2n bytes.
        final long _RGET_USHORT = 2;
        final long _RGET_UCHAR = 1;

        dataObject = new POOLgetAllPoolInfoEx();
        // Consumes the leading 32-bit field so that the capacity totals which follow line up; the
        // pool count read later overwrites the value stored here.
        int iLogicsCount = getINTtoInt();

        // Each of the 26 INT64 reads takes the next 8 bytes, so their order must not change.
        // Swapping two lines would put one total into another field.
        dataObject.lQSPoolSysCapa	= getINT64toLong();		// QuickShadowプールのシステム容量
        dataObject.lQSPoolCapaTotal = getINT64toLong();		// QuickShadowプールの合計購入容量
        dataObject.lQSVolSysCap		= getINT64toLong();		// QuickShadowボリュームのシステム容量
        dataObject.lQSVolCapa		= getINT64toLong();		// QuickShadow-ableボリュームの容量
        dataObject.lAOUPoolSysCapa	= getINT64toLong();		// Dynamic(A-OU)プールのシステム容量
        dataObject.lAOUPoolCapaTotal= getINT64toLong();		// Dynamic(A-OU)プールの合計購入容量
        dataObject.lDPVolSysCapa	= getINT64toLong();		// Dynamic(A-OU)ボリュームのシステム容量
        dataObject.lDPVolCapa		= getINT64toLong();		// Dynamic(A-OU)ボリュームの容量
        dataObject.lQSPoolUsedTotal = getINT64toLong();	       	// QuickShadowプールの使用容量
        dataObject.lAOUPoolUsedTotal= getINT64toLong();			// Dynamic(A-OU)プールの使用容量
        dataObject.lAOUPoolSysCapaEst=getINT64toLong();			// Dynamic(A-OU)プールのシステム容量見積値
        dataObject.lDPVolSysCapaEst	= getINT64toLong();			// Dynamic(A-OU)ボリュームのシステム容量見積値
        dataObject.lMFAOUPoolSysCapa	= getINT64toLong();		// Mainframe用Dynamic(A-OU)プールのシステム容量
        dataObject.lMFAOUPoolCapaTotal	= getINT64toLong();		// Mainframe用Dynamic(A-OU)プールの合計購入容量
        dataObject.lMFDPVolSysCapa	= getINT64toLong();			// Mainframe用Dynamic(A-OU)ボリュームのシステム容量
        dataObject.lMFDPVolCapa		= getINT64toLong();			// Mainframe用Dynamic(A-OU)ボリュームの容量
        dataObject.lMFAOUPoolUsedTotal	= getINT64toLong();		// Mainframe用Dynamic(A-OU)プールの使用容量
        dataObject.lMFAOUPoolSysCapaEst	= getINT64toLong();		// Mainframe用Dynamic(A-OU)プールのシステム容量見積値
        dataObject.lMFDPVolSysCapaEst	= getINT64toLong();		// Mainframe用Dynamic(A-OU)ボリュームのシステム容量見積値
        dataObject.lDSPoolSysCapa	= getINT64toLong();
        dataObject.lDSPoolCapaTotal	= getINT64toLong();
        dataObject.lDSVolSysCap		= getINT64toLong();
        dataObject.lDSVolCapa		= getINT64toLong();
        dataObject.lDSPoolUsedTotal	= getINT64toLong();
        dataObject.lDSPoolSysCapaEst	= getINT64toLong();
        dataObject.lDSPairSysCapaEst	= getINT64toLong();
        // The pool-control word is read as an unsigned value and held in a long.
        dataObject.lPoolControl		= getULONGtoLong();

        // This is the number of pool records that follow; a count of zero gives an empty array and
        // ends the read.
        iLogicsCount = getINTtoInt();
        // The array is created as POOLInfoDetail5[] and each element is a POOLInfoDetail5, which
        // is why the casts below for the shrink, drive, RAID and second PG-kind setters succeed.
        dataObject.objPoolInfo = new POOLInfoDetail5[iLogicsCount];
        for (int i=0; i<iLogicsCount; i++) {
            dataObject.objPoolInfo[i] = new POOLInfoDetail5();
            // getUSHORTtoInt returns 0..65535, but the (short) cast keeps only 16 bits, so 40000
            // becomes -25536 in these short fields.
            dataObject.objPoolInfo[i].setSPoolId((short)getUSHORTtoInt());
            dataObject.objPoolInfo[i].setSPoolThreshold((short)getUSHORTtoInt());
            dataObject.objPoolInfo[i].setSPoolFixThreshold((short)getUSHORTtoInt());
            dataObject.objPoolInfo[i].setSPoolGrainSize((short)getUSHORTtoInt());
            dataObject.objPoolInfo[i].setSPoolDepletionThreshold((short)getUSHORTtoInt());
            dataObject.objPoolInfo[i].setSPoolThresholdMode((short)getUSHORTtoInt());
            dataObject.objPoolInfo[i].setByPoolKind(getUCHARtoByte());

            ((POOLInfoDetail5)dataObject.objPoolInfo[i]).setByShrinkProgress(getUCHARtoByte());	//縮小進捗
            ((POOLInfoDetail5)dataObject.objPoolInfo[i]).setByShrinkResult(getUCHARtoByte());		//縮小結果
            // This padding byte follows the pool-kind, shrink-progress and shrink-result bytes. It
            // brings the record to 16 bytes, so the status word after it starts on a 4-byte
            // boundary.
            skip(_RGET_UCHAR);														//予備領域

            dataObject.objPoolInfo[i].setLPoolStatus(getULONGtoLong());
            dataObject.objPoolInfo[i].setLPoolCapa(getINT64toLong());
            dataObject.objPoolInfo[i].setLPoolUsed(getINT64toLong());
            dataObject.objPoolInfo[i].setIPoolVolNum(getUSHORTtoInt());
            dataObject.objPoolInfo[i].setIMaxSubscription(getUSHORTtoInt());
            ((POOLInfoDetail5)dataObject.objPoolInfo[i]).setIDriveAttribute(getUSHORTtoInt());
            ((POOLInfoDetail5)dataObject.objPoolInfo[i]).setIRAIDLevel(getUSHORTtoInt());
            dataObject.objPoolInfo[i].setLPoolPages(getULONGtoLong());
            dataObject.objPoolInfo[i].setLPoolUsedPages(getULONGtoLong());
            dataObject.objPoolInfo[i].setLAOUUsed(getULONGtoLong());
            dataObject.objPoolInfo[i].setLPageSize(getULONGtoLong());

            ((POOLInfoDetail5)dataObject.objPoolInfo[i]).setLShrinkError(getULONGtoLong());			//縮小エラーコード
            dataObject.objPoolInfo[i].setIEmulationType(getUSHORTtoInt());							// エミュレーションタイプ
            dataObject.objPoolInfo[i].setSTierControlInfo(getUCHARtoShort());				// 階層制御要否
            dataObject.objPoolInfo[i].setSExecutionCycle(getUCHARtoShort());				// 本装置実行相対周期リスト
            dataObject.objPoolInfo[i].setByRelocateStartPeriodHour(getUCHARtoByte());				// 階層再配置実行開始時刻（時）
            dataObject.objPoolInfo[i].setByRelocateStartPeriodMinute(getUCHARtoByte());			// 階層再配置実行開始時刻（分）
            dataObject.objPoolInfo[i].setByRelocateEndPeriodHour(getUCHARtoByte());				// 階層再配置実行終了時刻（時）
            dataObject.objPoolInfo[i].setByRelocateEndPeriodMinute(getUCHARtoByte());				// 階層再配置実行終了時刻（分）
            dataObject.objPoolInfo[i].setByMonitorStartPeriodHour(getUCHARtoByte());				// 性能モニター開始時刻（時）
            dataObject.objPoolInfo[i].setByMonitorStartPeriodMinute(getUCHARtoByte());				// 性能モニター開始時刻（分）
            dataObject.objPoolInfo[i].setByMonitorEndPeriodHour(getUCHARtoByte());					// 性能モニター終了時刻（時）
            dataObject.objPoolInfo[i].setByMonitorEndPeriodMinute(getUCHARtoByte());				// 性能モニター終了時刻（分）
            dataObject.objPoolInfo[i].setITierRelocatePolicy(getUSHORTtoInt());						// 運用ポリシー定義
            dataObject.objPoolInfo[i].setSExternalMixCompatible((short)getUSHORTtoInt());			// 外部割当デバイス / 混在可否情報
            ((POOLInfoDetail5)dataObject.objPoolInfo[i]).setByRelocationSpeed(getUCHARtoByte());
            //階層情報（最大8個、1個24byte）
            int iInnerTierSize = getUCHARtoShort();
            // The relocation-speed byte, the tier count byte and these 2 padding bytes together
            // fill one 4-byte word ahead of the tier entries.
            skip(_RGET_USHORT);	//アライメント

            // Each tier entry is 24 bytes: four 4-byte values (16), two single bytes (2), 2
            // padding bytes, and two 2-byte values (4).
            GetTierInfo2[] objInnerTierInfo = new GetTierInfo2[iInnerTierSize];
            for (short j = 0; j < iInnerTierSize; j++) {
                objInnerTierInfo[j] = new GetTierInfo2();
                objInnerTierInfo[j].setLTierRangeValue(getULONGtoLong());
                objInnerTierInfo[j].setLTierRangeDelta(getULONGtoLong());
                objInnerTierInfo[j].setLUseTier(getULONGtoLong());
                objInnerTierInfo[j].setLTotalTier(getULONGtoLong());
                objInnerTierInfo[j].setSTierAlocateCapa(getUCHARtoShort());
                objInnerTierInfo[j].setSTierRelocateCapa(getUCHARtoShort());
                skip(_RGET_USHORT);	//アライメント
                objInnerTierInfo[j].setIDriveAttribute(getUSHORTtoInt());
                objInnerTierInfo[j].setIRAIDLevel(getUSHORTtoInt());
            }
            dataObject.objPoolInfo[i].setObjGetTierInfo(objInnerTierInfo);
            // The tier area always spans 8 slots, and each unread slot is skipped at 2 × 12 = 24
            // bytes. With 3 tiers, 5 slots remain, so 120 bytes are skipped. A count above 8 makes
            // this value negative, and then nothing is skipped.
            long lInnerTierSkipSize = 8 - iInnerTierSize;
            if(lInnerTierSkipSize > 0)
                skip(_RGET_USHORT * lInnerTierSkipSize * 12);

            //PG種別情報（最大8個、1個4byte）
            int iPGKindSize = getUCHARtoShort();
            // The count byte plus 3 padding bytes take 4 bytes ahead of the 4-byte drive/RAID
            // pairs.
            skip(_RGET_UCHAR * 3);	//アライメント
            POOLPGKindInfo[] objPGKindInfo = new POOLPGKindInfo[iPGKindSize];

            for(short k = 0; k<iPGKindSize; k++){
                objPGKindInfo[k] = new POOLPGKindInfo();
                objPGKindInfo[k].setIDriveAttribute(getUSHORTtoInt());
                objPGKindInfo[k].setIRAIDLevel(getUSHORTtoInt());
            }
            dataObject.objPoolInfo[i].setObjPOOLPGKindInfo(objPGKindInfo);
            // The first PG-kind area holds 8 slots of 4 bytes each. With 5 entries read, 3 slots
            // remain, so 2 × 3 × 2 = 12 bytes are skipped.
            long lPGKindInfoSize = 8 - iPGKindSize;
            if(lPGKindInfoSize > 0)
                skip(_RGET_USHORT * lPGKindInfoSize * 2);

            //PG種別情報２
            int iPGKind2 = getUCHARtoShort();
            skip(_RGET_UCHAR * 3);	//アライメント
            POOLPGKindInfo[] objPGKind2Info = new POOLPGKindInfo[iPGKind2];

            for (short k = 0; k < iPGKind2; k++) {
                objPGKind2Info[k] = new POOLPGKindInfo();
                objPGKind2Info[k].setIDriveAttribute(getUSHORTtoInt());
                objPGKind2Info[k].setIRAIDLevel(getUSHORTtoInt());
            }
            ((POOLInfoDetail5)dataObject.objPoolInfo[i]).setObjPOOLPGKindInfo2(objPGKind2Info);
            // The second PG-kind area holds 28 slots of 4 bytes each. With no entries, all 112
            // bytes are skipped, and then 20 reserved bytes close the record.
            long lPGKind2Size = 28 - iPGKind2;	//28個まで4byteごと
            if(lPGKind2Size > 0)
                skip(_RGET_USHORT * lPGKind2Size * 2);
            //予約域
            skip(20);
        }
    }

    /**
     * Returns the object built by the most recent toObject call, or null if toObject has not run.
     */
    public Robj_interface_POOLgetAllPoolInfoSx getDataObject(){
        return dataObject;
    }

}
