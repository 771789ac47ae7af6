/*
 * Holds one TIP-Vol progress record: the LDEV address fields inherited from RJiLDEVIndex plus four
 * short values for tier rebalance and tier shrink status and progress. POOLgetTIPVolProgress_OUT
 * fills these fields directly, and the getters read them back.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLgetTIPVolProgress;
import lanvivan.serversx.data.RJiLDEVIndex;

/**
 * TIP-Vol進捗情報テーブル．
 * IF定義はRobj_interface_POOLgetTIPVolProgressを参照．
 * 
 */
public class POOLgetTIPVolProgress extends RJiLDEVIndex implements Serializable, Robj_interface_POOLgetTIPVolProgress 
{
	//TIP-Volの進捗データ
	public short sTierRebalanceTIPVolStatus;	        //TIERリバランスTIP-Volステータス
	/**
	 * Each of these fields is filled from a USHORT by a short cast, so raw values above 32767 read
	 * as negative.
	 */
	public short sTierRebalanceTIPVolProgress;		    //TIERリバランス進捗状態
	public short sTierShrinkTIPVolStatus;		        //TIERシュリンクTIP-Volステータス
	public short sTierShrinkTIPVolProgress;		        //TIERシュリンク進捗状態
	

    //*************************************** データアクセス用メソッド ***************************************
    public short getSTierRebalanceTIPVolStatus() { return sTierRebalanceTIPVolStatus; }            //TIERリバランスTIP-Volステータス
    public short getSTierRebalanceTIPVolProgress() { return sTierRebalanceTIPVolProgress; }        //TIERリバランス進捗状態
    public short getSTierShrinkTIPVolStatus() { return sTierShrinkTIPVolStatus; }                  //TIERシュリンクTIP-Volステータス
    public short getSTierShrinkTIPVolProgress() { return sTierShrinkTIPVolProgress; }              //TIERシュリンク進捗状態
}
