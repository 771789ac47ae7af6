/*
 * Decodes a page-lane reply into a list of POOLAOUVolume objects. toObject discards the leading
 * return code and reads three nested levels: volumes, their POOLPageRange lists and each range's
 * POOLPageLane entries. Volumes and ranges each carry error-detect and error-code fields. Every
 * count comes from the stream, so a count of zero gives an empty list at that level.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_POOLgetPageLane_OUT;

public class POOLgetPageLane_OUT extends SanRmiOutputInterface
        implements Serializable,
        Robj_interface_POOLgetPageLane_OUT

{

    /**
     * Stays null until toObject runs; getAOUVolumeList returns this same list rather than a copy.
     */
    List mAouVolumeArray;

    protected static final int iSkipSize_INT = 4;
    protected static final int iSkipSize_SHORT = 2;
    protected static final int iSkipSize_Byte = 3;

    public POOLgetPageLane_OUT() {
    }


    protected void toObject() {
        getINTtoInt();  //戻りコード
        int arraySize = getINTtoInt();
        mAouVolumeArray = new ArrayList(arraySize);
        for (int i = 0; i < arraySize; i++) {
            POOLAOUVolume po = new POOLAOUVolume();
            po.sLDKC = (short) getUSHORTtoInt();
            po.sCU = (short) getUSHORTtoInt();
            po.sLDEV = (short) getUSHORTtoInt();
            skip(iSkipSize_SHORT);
            po.setErrorDetect(getINTtoInt());
            po.setErrorCode(getINTtoInt());

            //ページ範囲数
            final int rowCount = getINTtoInt();
            final List list = new ArrayList(rowCount);
            for(int j = 0; j < rowCount; j++){
                final POOLPageRange pageRange = new POOLPageRange();
                // Java evaluates arguments left to right, so the first INT64 read becomes
                // setPageRange's first argument and the second read becomes its second.
                pageRange.setPageRange(getINT64toLong(), getINT64toLong());

                // These 16 bytes match the request's flag byte, its padding and its three skipped
                // words.
                skip(iSkipSize_INT);
                skip(iSkipSize_INT);
                skip(iSkipSize_INT);
                skip(iSkipSize_INT);

                pageRange.setErrorDetect(getINTtoInt());
                pageRange.setErrorCode(getINTtoInt());

                //ページレーン情報
                final int laneCount = getINTtoInt();
                final List pageList = new ArrayList(laneCount);
                for(int laneCounter = 0; laneCounter < laneCount; laneCounter++){
                    // Each lane entry is 20 bytes: an 8-byte page, a 1-byte lane value, 3 padding
                    // bytes and two 4-byte error fields.
                    final POOLPageLane lane = new POOLPageLane();
                    lane.setPage(getINT64toLong());
                    lane.setPageLane(getUCHARtoByte());
                    skip(iSkipSize_Byte);
                    lane.setErrorDetect(getINTtoInt());
                    lane.setErrorCode(getINTtoInt());
                    pageList.add(lane);
                }
                pageRange.setPageList(pageList);
                list.add(pageRange);
            }
            po.setPageRangeList(list);
            mAouVolumeArray.add(po);
        }
    }



    public List getAOUVolumeList(){
        return mAouVolumeArray;
    }


}
