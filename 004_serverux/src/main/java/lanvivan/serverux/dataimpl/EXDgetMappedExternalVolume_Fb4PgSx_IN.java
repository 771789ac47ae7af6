/*
 * Encodes the request body as a 32-bit count followed by two 16-bit values per entry, each sent
 * one lower than the index object holds. Entries come either from an array given to setFb4PgList
 * or from repeated setRJiPGIndex calls. An array set explicitly takes precedence over the added
 * entries.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDgetMappedExternalVolume_Fb4PgSx_IN;
import lanvivan.common.Robj_interface_RJiPGIndex;

/**
 * EXDgetMappedExternalVolume要求のIN情報クラス
 */

public class EXDgetMappedExternalVolume_Fb4PgSx_IN extends SanRmiInputInterface
implements Robj_interface_EXDgetMappedExternalVolume_Fb4PgSx_IN{    

    // 障害Bladeとの接続構成
    protected Robj_interface_RJiPGIndex[] mVpgList;

    /**
     * setRJiPGIndexで追加された接続構成を保持します。
     */
    ArrayList mVpgArray = new ArrayList();
    /**
     * 接続構成をバイト列に変換します。
     * 配列が未設定の場合は追加された接続構成を使用します。
     */
    @Override
    protected void toByte() {

        int vpgsize = 0;
        // Once mVpgList is filled from mVpgArray, it stays set. Entries added with setRJiPGIndex
        // after this point are not sent by a later toByte.
        if(mVpgList != null){
            vpgsize = mVpgList.length;
        }else{
            mVpgList = new Robj_interface_RJiPGIndex[mVpgArray.size()];
            mVpgList = (Robj_interface_RJiPGIndex[]) mVpgArray.toArray(mVpgList);
            vpgsize = mVpgList.length;
        }

        // 障害Blade数
        setINT(vpgsize);

        // 障害Bladeとの接続構成
        for (int i = 0; i < vpgsize; i++) {
            // Each index is converted from one-based to zero-based. For example, getIFB4() 3 is
            // sent as 2 and getIPG() 1 as 0.
            setUSHORT(mVpgList[i].getIFB4() - 1);
            setUSHORT(mVpgList[i].getIPG() - 1);
        }
    }
    public void setFb4PgList(Robj_interface_RJiPGIndex[] fb4PgArray) {
        mVpgList = fb4PgArray;
    }

    //VPGを1件追加する
    public void setRJiPGIndex(Robj_interface_RJiPGIndex robjRJiPGIndex) {
        mVpgArray.add(robjRJiPGIndex);
    }
    /**
     * Counts only entries added with setRJiPGIndex, not the length of an array passed to
     * setFb4PgList.
     */
    public int getSize() {
        return mVpgArray.size();
    }

}
