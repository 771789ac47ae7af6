/*
 * Builds a page-lane request from volumes added with setAOUVolume. toByte writes a zero header,
 * the volume count, and then for each volume its LDKC, CU and LDEV numbers, zeroed slots and its
 * page ranges. The zeroed slots sit where the reply read by POOLgetPageLane_OUT carries the error
 * detect, error code and lane count fields.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_POOLAOUVolume;
import lanvivan.common.Robj_interface_POOLgetPageLane_IN;

public class POOLgetPageLane_IN extends SanRmiInputInterface
        implements Robj_interface_POOLgetPageLane_IN {

    /**
     * Holds volumes in insertion order. toByte casts each entry to POOLAOUVolume, so any other
     * implementation of the interface fails there with ClassCastException.
     */
    List mAouVolumeArray = new ArrayList();

    protected static final int iSkipSize_INT = 4;
    protected static final int iSkipSize_SHORT = 2;
    protected static final int iSkipSize_Byte = 3;


    protected void toByte() {
        //ボリューム個数を書き込む
        this.setINT(0);
        this.setINT(mAouVolumeArray.size());

        for (int i = 0; i < mAouVolumeArray.size(); i++) {
            final POOLAOUVolume objAouVolume = (POOLAOUVolume) mAouVolumeArray.get(i);
            this.setUSHORT(objAouVolume.getSLDKC());
            this.setUSHORT(objAouVolume.getSCU());
            this.setUSHORT(objAouVolume.getSLDEV());
            this.skip(iSkipSize_SHORT);
            this.setINT(0);
            this.setINT(0);

            //ページ範囲数
            this.setINT(objAouVolume.getPageRangeList().size());

            for (int j = 0; j < objAouVolume.getPageRangeList().size(); j++) {
                // Each page-range entry must be a long[] with at least two elements, and elements
                // 0 and 1 are written as the two INT64 values. Each range then takes 44 bytes in
                // total.
                final long[] pageArray = ((long[]) objAouVolume.getPageRangeList().get(j));
                this.setINT64(pageArray[0]);
                this.setINT64(pageArray[1]);
                this.setUCHAR((short) 0);
                this.skip(iSkipSize_Byte);

                this.skip(iSkipSize_INT);
                this.skip(iSkipSize_INT);
                this.skip(iSkipSize_INT);
                this.setINT(0);
                this.setINT(0);
                this.setINT(0);
            }
        }
    }

    public void setAOUVolume(Robj_interface_POOLAOUVolume obj) {
        mAouVolumeArray.add(obj);
    }

}
