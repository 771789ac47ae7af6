/*
 * Collects path group IDs through setPathGroupID. toByte then writes their count and each ID as a
 * 32-bit value, in the order added. Duplicates are sent as many times as they were added.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

/**
 * EXDgetMappedExternalVolume要求のIN情報クラス
 */

public class EXDgetMappedExternalVolume_IN extends SanRmiInputInterface {    

    /**
     * 障害BladeとのパスグループIDを保持します。
     */
    protected ArrayList mPathGroupIDList = new ArrayList();

    /**
     * 障害Bladeとのパスグループを格納する
     * @param pathGroupID パスグループID
     */
    public void setPathGroupID(int pathGroupID) {
        // The raw ArrayList holds objects, so the ID is boxed here and unboxed again in toByte.
        mPathGroupIDList.add( new Integer(pathGroupID) );
    }

    /**
     * 保持しているパスグループIDをバイト列に変換します。
     */
    @Override
    protected void toByte() {
        // 障害Blade数
        setINT(mPathGroupIDList.size());

        // 障害Bladeとの接続構成
        for (int i = 0; i < mPathGroupIDList.size(); i++) {
            setINT(((Integer)mPathGroupIDList.get(i)).intValue());
        }
    }

}
