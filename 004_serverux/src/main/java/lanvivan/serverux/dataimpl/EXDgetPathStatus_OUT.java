/*
 * Decodes path status data as a count of entries, each with a status, two skipped 16-bit fields
 * and a list of logical path records. Every detail status in an entry is fed into one
 * EXDExternalStatus and converted to a client status for its logical path. After those records,
 * the same object yields the physical path status. Entries accumulate in mStatusList in data
 * order, and two getters return the list as arrays.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDPathStatus;
import lanvivan.common.Robj_interface_EXDgetPathStatus_OUT;

/**
 * EXDgetPathStatus要求のOUT情報クラス
 * ユースリクエスト
 */

public class EXDgetPathStatus_OUT extends SanRmiOutputInterface implements Robj_interface_EXDgetPathStatus_OUT {
    
    // パスステータスを保持するリスト
    ArrayList mStatusList;

    @Override
    protected void toObject() {
        // The count sets the list capacity and the loop bound. A count of 0 yields empty arrays
        // from both getters.
        int perIFB4SPnumber = getINTtoInt();      

        mStatusList = new ArrayList(perIFB4SPnumber);
        
        for (int i=0; i < perIFB4SPnumber; ++i){
            int status            = getINTtoInt();
            // Both 16-bit values are discarded but must be read to keep later fields aligned.
            getUSHORTtoInt();
            getUSHORTtoInt();
            
            //パスのステータス情報を構築
            EXDExternalStatus exdStatus = new EXDExternalStatus();
            // Sizes the logical status array. A count of 0 gives an empty array, and the physical
            // status then comes from an EXDExternalStatus with no detail set.
            int logicalNum      = getINTtoInt();
            
            EXDLogicalPathStatus[] logicalStatus = new EXDLogicalPathStatus[logicalNum];
            for (int j=0; j < logicalNum; j++) {
                // logicalStackNumber and perPgNumber are read only to advance past their bytes.
                int logicalStackNumber      = getINTtoInt();
                
                int showLun = getUSHORTtoInt();
                byte perPgNumber = getUCHARtoByte();               
                int detailStatus = getUSHORTtoInt();
                // Every record of this entry goes through the same exdStatus, so the physical
                // status below is derived from all of these calls.
                exdStatus.setDetailStatus(detailStatus);
                int clientStatus = exdStatus.changeStatusMainToClient( detailStatus );
                logicalStatus[j] = new EXDLogicalPathStatus(clientStatus, showLun);                                
            }            

            // 物理パスのステータスは詳細ステータスから求める
            int physicalStatus = exdStatus.getPrincipalStatus();
                        
            // The physical status is derived, not read, so it depends on the detail statuses set
            // in the loop above.
            EXDPhysicalPathStatus physicalPathStatus = new EXDPhysicalPathStatus(physicalStatus);
            //  パスステータスに、物理パスステータス、VolumeのLunステータスをセットする
            EXDPathStatus pathStatus = new EXDPathStatus(status, physicalPathStatus, logicalStatus);
            //  リストにセットする
            mStatusList.add(pathStatus);
        }
    }
    
    /**
     * パスの状態を取得します
     * @brief パスの状態を取得します
     * @return パスの状態
     */
    public EXDPathStatus[] getStatus() {
        // A null list, meaning toObject has not run, gives an empty array.
        EXDPathStatus[] statusList = null;
        if(mStatusList != null) {
            statusList = new EXDPathStatus[mStatusList.size()];
            statusList = (EXDPathStatus[])mStatusList.toArray(statusList);
        }else
            statusList = new EXDPathStatus[0];
            
        return statusList;
    }

    /*
     * (非 Javadoc)
     * @see lanvivan.common.Robj_interface_EXDgetPathStatus_OUT#getRobjPathStatus()
     */
    public Robj_interface_EXDPathStatus[] getRobjPathStatus() {
        // Same elements as getStatus, returned as the interface array type.
        Robj_interface_EXDPathStatus[] statusList = null;
        if(mStatusList != null) {
            statusList = new Robj_interface_EXDPathStatus[mStatusList.size()];
            statusList = (Robj_interface_EXDPathStatus[])mStatusList.toArray(statusList);
        }else
            statusList = new Robj_interface_EXDPathStatus[0];
            
        return statusList;
    }

}
