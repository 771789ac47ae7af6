/*
 * Decodes the TIP-Vol progress reply into one POOLgetTIPVolProgress per LDEV, in reply order.
 * After a discarded INT total and the INT LDEV count, each record is 24 bytes: the 8-byte LDEV
 * address, rebalance status and progress, a skipped 4-byte rate, shrink status and progress, and a
 * skipped 4-byte capacity.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetTIPVolProgress;
import lanvivan.common.Robj_interface_POOLgetTIPVolProgress_OUT;

/**
 * TIP-Vol進捗情報取得の出力データ．
 * IF定義はRobj_interface_POOLgetTIPVolProgress_OUTを参照．
 * 
 */
public class POOLgetTIPVolProgress_OUT 	extends SanRmiOutputInterface
									implements Robj_interface_POOLgetTIPVolProgress_OUT 
{
	protected POOLgetTIPVolProgress[] dataObject;

	/**
	 * バイナリ→データオブジェクト変換．
	 * dataObjectにRobj_interface_POOLgetTIPVolProgress_OUTのデータを格納する．
	 */
	protected void toObject()
	{
		// "取得件数"
	    getINTtoInt();

	    // "LDEV件数"
	    int iLDEVCnt = getINTtoInt();

	    // A count of 0 gives an empty array, not null; getDataObject returns null only before
	    // toObject has run.
	    this.dataObject = new POOLgetTIPVolProgress[iLDEVCnt];		//件数分、構造体を生成

	    for( int i = 0; i < iLDEVCnt; i++ )
		{
	    	this.dataObject[i] = new POOLgetTIPVolProgress();      //正常出力パラメータを生成

	    	this.dataObject[i].sLDKC = (short)getUSHORTtoInt();
			this.dataObject[i].sCU = (short)getUSHORTtoInt();
			this.dataObject[i].sLDEV = (short)getUSHORTtoInt();
			// The value read here is discarded; the read only consumes the 2-byte padding after
			// the LDEV address.
			getUSHORTtoInt();
			this.dataObject[i].sTierRebalanceTIPVolStatus = (short)getUSHORTtoInt();      //TIERリバランスTIP-Volステータス
			this.dataObject[i].sTierRebalanceTIPVolProgress = (short)getUSHORTtoInt();    //TIERリバランス進捗状態
			skip(4);		     //Tier移動レート
			this.dataObject[i].sTierShrinkTIPVolStatus = (short)getUSHORTtoInt();         //TIERシュリンクTIP-Volステータス
			this.dataObject[i].sTierShrinkTIPVolProgress = (short)getUSHORTtoInt();       //TIERシュリンク進捗状態
			skip(4);		     //適用解放プール容量（ＫＢ単位）
		}
	}

    /**
     * TIP-Vol進捗情報リストを取得．
     * @return TIP-Vol進捗情報リスト（Robj_interface_POOLgetTIPVolProgress[]）
     */
	public Robj_interface_POOLgetTIPVolProgress[] getDataObject() {
		return this.dataObject;
	}
	
	
}
