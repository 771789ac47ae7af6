/*
 * Encodes the request body as a 32-bit count and then two 16-bit values per index object, each
 * reduced by one. A null list sends only a count of 0.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_RJiPGIndex;

/**
 * 仮想ボリューム情報(Fiber)を取得するUseRequestのIN情報クラス
 * 
 */

public class EXDgetMappedExternalVolume_Fb4Pg_IN extends SanRmiInputInterface{
 /**
     * 障害Bladeとの接続構成を格納する
     * @param fb4PgArray　該当VPGリスト
     */
    public void setFb4PgList(Robj_interface_RJiPGIndex[] fb4PgArray) {
        // The array is stored as given, not copied, so changes made to it before toByte are what
        // gets sent.
        mVpgList = fb4PgArray;
    }

    // 障害Bladeとの接続構成
    protected Robj_interface_RJiPGIndex[] mVpgList;
	
	@Override
	protected void toByte() {
	    int vpgsize = 0;
	    if(mVpgList != null){
	        vpgsize = mVpgList.length;
	    }

        // 障害Blade数
        setINT(vpgsize);

        // 障害Bladeとの接続構成
        for (int i = 0; i < vpgsize; i++) {
            // One-based to zero-based. For example, getIPG() 1 is sent as 0.
            setUSHORT(mVpgList[i].getIFB4() - 1);
            setUSHORT(mVpgList[i].getIPG() - 1);
        }
	}

}
