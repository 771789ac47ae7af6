/*
 * Builds a request naming FB4 and PG pairs, and toByte writes their count followed by each pair.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDgetMappedExternalVolume_Fb4Pg_IN;
import lanvivan.common.Robj_interface_RJiPGIndex;

/** <b>フリー空間ＰＧになっている</b>外部仮想ボリューム取得入力電文リクエストの
 * 外部仮想ボリューム取得入力引数クラス
 * 
 */
public class EXDgetMappedExternalVolume_Fb4PgEx_IN extends
		SanRmiInputInterface   implements Robj_interface_EXDgetMappedExternalVolume_Fb4Pg_IN {


	protected Robj_interface_RJiPGIndex[] mVpgList;
	ArrayList mVpgArray = new ArrayList();

	/**
	 * フィールドの内容をFEPへデータ送信するデータの形式に変換する。
	 * 
	 * @param	なし
	 * @return	なし
	 */
	protected void toByte()
	{
		int iCount = 0;
		// An array set with setFb4PgList wins over added entries. Otherwise the added entries are
		// copied into mVpgList, so entries added after the first toByte are not sent.
		if(this.mVpgList != null) {
			iCount = this.mVpgList.length;
		}else {
			int iSetSize = this.mVpgArray.size();
			this.mVpgList = new Robj_interface_RJiPGIndex[iSetSize];
			this.mVpgList = (Robj_interface_RJiPGIndex[] )this.mVpgArray.toArray(this.mVpgList);
			iCount = this.mVpgList.length;
		}

		setINT(iCount);
		for (int i = 0; i < iCount; i++) {
			// Converts one-based values to the zero-based wire form, e.g. FB4 1 and PG 3 go out as
			// 0 and 2.
			setUSHORT(this.mVpgList[i].getIFB4() - 1);
			setUSHORT(this.mVpgList[i].getIPG() - 1);
		}
	}
	/**
	 * FBとPGの{@link Robj_interface_RJiPGIndex}の配列をセットする。
	 */
	public void setFb4PgList(Robj_interface_RJiPGIndex[] source)
	{
		this.mVpgList = source;
		return;
	}

	/**
	 * RJiPGIndexを追加する。
	 */
	public void setRJiPGIndex(Robj_interface_RJiPGIndex pgIndex)
	{
		this.mVpgArray.add(pgIndex);
	}

	/**
	 * RJiPGIndexの数を返す。
	 */
	public int getSize()
	{
		// Counts only entries added with setRJiPGIndex, not an array set with setFb4PgList.
		return this.mVpgArray.size();
	}

}
