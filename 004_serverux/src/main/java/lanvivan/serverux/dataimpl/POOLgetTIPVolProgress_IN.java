/*
 * Encodes the TIP-Vol progress request as an INT mode option of 0, an INT LDEV count and one
 * 8-byte entry per LDEV. The list defaults to an empty array, so a request sent without
 * setLdevInfo carries a count of 0 and no entries.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetTIPVolProgress_IN;
import lanvivan.common.Robj_interface_RJiLDEVIndex;

/**
 * TIP-Vol進捗情報取得の入力データ．
 * IF定義はRobj_interface_POOLgetTIPVolProgress_INを参照．
 *
 */
public class POOLgetTIPVolProgress_IN 	extends SanRmiInputInterface 
									implements Robj_interface_POOLgetTIPVolProgress_IN
{
	protected 	Robj_interface_RJiLDEVIndex[] ldevIndex = new Robj_interface_RJiLDEVIndex[0];

	protected static final int iSkipSize = 2;


	protected void toByte()
	{
	    /* モードオプション FIX    	 FIX 0	<=> iModeOption         */
	    setINT(0);

	    /* セット対象のＬＤＥＶ情報 */
	    setINT(this.ldevIndex.length);

	    /* LDEV件数分の繰り返し */
	    for(int i = 0; i < this.ldevIndex.length; i++)
	    {
	    	setUSHORT(ldevIndex[i].getSLDKC());				//LDKC     	下記の3つでLDEV情報
			setUSHORT(ldevIndex[i].getSCU());				//CU 			(上位)
			setUSHORT(ldevIndex[i].getSLDEV());				//LDEV			(下位)
			// The 2-byte skip pads each entry from 6 to 8 bytes, which matches the LDEV address
			// layout in the reply.
			skip(iSkipSize);								//実数分、Skip分進める
	    }
	}


	/**
	 * RJiLDEVIndexの配列を設定する．
	 * @param ldevIndex 設定するRJiLDEVIndexの配列
	 */
	public void setLdevInfo(Robj_interface_RJiLDEVIndex[] ldevIndex)
	{
		this.ldevIndex = ldevIndex;
	}


}
