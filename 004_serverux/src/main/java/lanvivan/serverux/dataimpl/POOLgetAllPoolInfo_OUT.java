/*
 * Decodes an all-pool reply into a POOLgetAllPoolInfo. It reads a leading 32-bit field, eight
 * INT64 totals, 16 unused bytes and a pool count. Each pool record is short, and its trailing
 * fields are skipped rather than stored.
 */
package lanvivan.serverux.dataimpl;

public class POOLgetAllPoolInfo_OUT extends SanRmiOutputInterface
{
    public POOLgetAllPoolInfo_OUT(){
        super();
    }

    /**
     * Public field that stays null until toObject assigns a new object; getDataObject returns it
     * unchanged.
     */
    public POOLgetAllPoolInfo DataObject = null;

    protected void toObject() {

        DataObject = new POOLgetAllPoolInfo();
        int iLogicsCount = getINTtoInt();

        DataObject.lQSPoolTotalCapa = getINT64toLong();
        DataObject.lQSPoolTotalUsed = getINT64toLong();
        DataObject.lQSVolCapa = getINT64toLong();
        DataObject.lQSVolUsed = getINT64toLong();

        DataObject.lAOUPoolTotalCapa = getINT64toLong();
        DataObject.lAOUPoolTotalUsed = getINT64toLong();
        DataObject.lAOUVolCapa = getINT64toLong();
        DataObject.lAOUVolUsed = getINT64toLong();

        // 未使用項目を読み飛ばす
        skip(8);
        skip(8);

        // The two 8-byte skips above must remain so that this read lands on the pool count.
        iLogicsCount = getINTtoInt();
        DataObject.objPoolInfo = new POOLInfoDetail[iLogicsCount];
        for(int i=0; i<iLogicsCount; i++){
            DataObject.objPoolInfo[i] = new POOLInfoDetail();
            DataObject.objPoolInfo[i].setSPoolId((short)getUSHORTtoInt());
            DataObject.objPoolInfo[i].setSPoolThreshold((short)getUSHORTtoInt());
            DataObject.objPoolInfo[i].setSPoolFixThreshold((short)getUSHORTtoInt());
            DataObject.objPoolInfo[i].setSPoolGrainSize((short)getUSHORTtoInt());
            DataObject.objPoolInfo[i].setByPoolKind(getUCHARtoByte());
            // Three padding bytes after the one-byte pool kind align the 32-bit status that
            // follows.
            skip(3);
            DataObject.objPoolInfo[i].setLPoolStatus(getULONGtoLong());
            DataObject.objPoolInfo[i].setLPoolCapa(getINT64toLong());
            DataObject.objPoolInfo[i].setLPoolUsed(getINT64toLong());
            // After this volume count, the rest of each record is 26 skipped bytes
            // (2+2+2+4×4+2+2). They must stay so that the next pool record starts at the right
            // offset.
            DataObject.objPoolInfo[i].setIPoolVolNum(getUSHORTtoInt());
            // 未使用項目を読み飛ばす
            skip(2);
            skip(2);

            skip(2);

            skip(4);
            skip(4);
            skip(4);
            skip(4);
            skip(2);
            skip(2);
        }
    }

    public POOLgetAllPoolInfo getDataObject(){
        return DataObject;
    }

}
