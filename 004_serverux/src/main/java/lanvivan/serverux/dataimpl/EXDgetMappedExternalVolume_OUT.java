/*
 * Decodes data grouped by path group: a group count, then for each group a group number and a
 * volume count, followed by that many volume records. toObject flattens every record into
 * mExVolList and drops the group numbers. getAllExternalVolume later filters on the path group ID
 * read inside each record. toEXDExternalVolumeObject parses one record, builds an
 * EXDExternalDeviceEx and an EXDExternalVolumeEx, and then fills eight logical path slots as a
 * bitmap directs.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.serverux.data.StringControl;

/**
 * EXDgetMappedExternalVolume要求のOUT情報クラス
 */

public class EXDgetMappedExternalVolume_OUT extends SanRmiOutputInterface {

    /**
     * マスクする際に使用する値(128)
     */
    private static final int PATH_BMP_MASK = 0x80;

    /**
     * Starts empty, so getAllExternalVolume returns an empty array before toObject. toObject
     * replaces it with a new list.
     */
    protected ArrayList mExVolList = new ArrayList();

     /*
      * (非 Javadoc)
      * @see lanvivan.serverux.dataimpl.SanRmiOutputInterface#toObject()
      */
    @Override
    protected void toObject(){
        int nPgNo;
        int nVolumeNo;
        
        // パスグループ数の取得
        int nNumofPg = getINTtoInt();
        // The group count only sets the initial capacity. The list ends up holding the total
        // number of volumes across all groups.
        mExVolList = new ArrayList(nNumofPg);
        for (int i=0; i < nNumofPg; i++){
            //パスグループ一つあたりの仮想ボリューム数の取得
            nPgNo = getINTtoInt();  
            // The group number read just before is used only to advance the stream. Filtering
            // relies on the pathGroupID inside each record.
            nVolumeNo = getINTtoInt();
            for (int k=0; k < nVolumeNo; k++){
                // パスグループ情報を取得する               
                EXDExternalVolume exvolume = toEXDExternalVolumeObject();
                mExVolList.add(exvolume);
            }
        }
    }

    /**
     * EXDExternalVolumeインスタンスを作成し、値を設定します
     * @return EXDExternalVolume
     */
    EXDExternalVolume toEXDExternalVolumeObject() {
        EXDExternalVolumeEx externalVolume = null;
        EXDExternalDeviceEx externalDevice = null;

        // 外部ボリューム情報の取得
        int vidY = getUSHORTtoInt();
        // Text widths are a length plus one, so 17 bytes here.
        String vendor = getByteArraytoString(16+1);
        byte[] wwnArray = new byte[32];
        for(int i = 0; i < 32; i++)
            wwnArray[i] = getUCHARtoByte();
        String wwnString = StringControl.getLineFromWWN(wwnArray);
        String productid = getByteArraytoString(16+1);
        // Read as unsigned, so values above 127 stay positive.
        short driverId = getUCHARtoShort();
        // Capacity is read as a 64-bit value into a long.
        long capacity = getNotINT64toLong();

        int deviceStatus = getINTtoInt();

        int mirrorStatus = getINTtoInt();

        // Kept as a raw byte and passed to the volume, not the device.
        byte pgAttr = getUCHARtoByte();

        int pathGroupID = getINTtoInt();

        short attribute = getUCHARtoShort();
        short scope = getUCHARtoShort();
        // 1バイト読み飛ばす
        getUCHARtoShort();

        // nVID is read here, after one skipped byte, and passed to the volume.
        int nVID = getUSHORTtoInt();

        // 各論理パスの有無を表すビットマップ
        byte pathBitmap = getUCHARtoByte();
        // This serial field is 16 + 1 bytes, unlike the 32 + 1 serial width in the Fb4Pg layouts.
        String serialID = getByteArraytoString(16 + 1);
        
        // Three raw bytes are kept as an array and passed to the device unchanged.
        byte[] port_wwnn = new byte[3];
        for(int i = 0; i < 3; i++){
            port_wwnn[i] = getUCHARtoByte();
        }
        short volumeType = getUCHARtoShort();
        byte activePgNumber = getUCHARtoByte();
        // The 16-bit value is narrowed to short and stored on the device.
        short activeIFB4 = (short) getUSHORTtoInt();
        
        // ミラーペアVIDの取得
        int vid001 = getUSHORTtoInt() + 1;
        int vid002 = getUSHORTtoInt() + 1;
        
        // The device receives a fixed (byte) 0 in that position rather than a value read from this
        // record.
        externalDevice = new EXDExternalDeviceEx(vidY, vendor, wwnString, productid, driverId, capacity, deviceStatus, serialID, port_wwnn, pathGroupID,
        		(byte) 0, activeIFB4);

        externalVolume = new EXDExternalVolumeEx(
                externalDevice, mirrorStatus, vid001, vid002,
                 attribute, scope,
                 pathGroupID, pgAttr, nVID, volumeType, activePgNumber);

        // Slots 0 to 7 of this array are written below, so it must have at least eight entries or
        // the loop throws ArrayIndexOutOfBoundsException.
        EXDLogicalPath[] pathArray = externalVolume.getLogicalPathList();

        // 各コア視点におけるストレージ系パスのステータスを取得
        for (int i =0; i<8; i++){
            // All eight entries are read even when the bitmap marks them absent, which keeps the
            // stream aligned for the next record.
            int FB4SCoreId = getINTtoInt();
            int FB4SPortId = getUSHORTtoInt();
            byte FB4SPortKind = getUCHARtoByte();

            // ビットマップの上位ビットから順に判定する
            if ((pathBitmap & 0xff & (PATH_BMP_MASK >>> i)) != 0){
                pathArray[i] = new EXDLogicalPath_Fiber(FB4SCoreId, FB4SPortId, FB4SPortKind);
            }
            else{
                pathArray[i] = null;
            }
        }
        // 仮想ボリュームステータスを設定する
        EXDVolumeStatus volumeStatus = new EXDVolumeStatus();
        externalVolume.mVolumeStatus = volumeStatus;
        return externalVolume;
    }

    /**
     * この仮想ボリューム取得を指示した接続構成IDに応じた仮想ボリューム一覧情報を取得します
     * @brief 接続構成IDに対応した仮想ボリューム一覧情報を取得します
     * @param conId 取得を指示した接続構成ID
     * @return この仮想ボリューム取得を指示した接続構成IDに応じた仮想ボリューム一覧
     */
    public EXDExternalVolume[] getAllExternalVolume(int conId) {
        // Keeps only volumes whose referPathGroupID equals conId, in list order. No match gives an
        // empty array, not null.
        EXDExternalVolume[] volumeArray = null;
        if(mExVolList != null) {
            ArrayList list = new ArrayList(mExVolList.size());
            for(int i=0; i<mExVolList.size(); i++) {
                EXDExternalVolume temp = (EXDExternalVolume)mExVolList.get(i);
                if(temp.referPathGroupID() == conId)
                    list.add(temp);
            }
            volumeArray = new EXDExternalVolume[list.size()];
            volumeArray = (EXDExternalVolume[])list.toArray(volumeArray);
        }else 
            volumeArray = new EXDExternalVolume[0];

        return volumeArray;
    }
}
