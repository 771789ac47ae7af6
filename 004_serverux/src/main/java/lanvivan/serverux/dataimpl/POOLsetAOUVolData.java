package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLsetAOUVolData;

/**
 * AOUボリューム情報テーブル．
 * IF定義はRobj_interface_POOLsetAOUVolDataを参照．
 *
 *
 */
public class POOLsetAOUVolData implements Serializable, Cloneable, Robj_interface_POOLsetAOUVolData {
	//対象となるAOUボリューム情報
    public short sPoolId;       //プールＩＤ
	public short sLDKC;			//上位LDKC
	public short sCU;			//CU     
	public short sLDEV;			//下位LDEV
	public long  lErrorCode;	//結果（エラーコード）

    //*************************************** データアクセス用メソッド ***************************************
	public short getSPoolId()	{	return sPoolId;		}	//プールＩＤ
	public short getSLDKC()	    {	return sLDKC;		}	//上位LDKC
	public short getSCU()		{	return sCU;			}	//CU     
	public short getSLDEV()		{	return sLDEV;		}	//下位LDEV
	public long  getLErrorCode() {  return lErrorCode;  }   //結果（エラーコード）


	/**
	 * Returns a new instance with all field values copied into it.
	 */
	public Object clone()
	{
		try {
			return super.clone();
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}

	//*************************************** データアクセス用メソッド ***************************************
    public void setSPoolId(short pPoolId)	{	this.sPoolId = pPoolId;		}	//プールＩＤ
	public void setSLDKC(short pLDKC)	    {	this.sLDKC = pLDKC;		    }	//上位LDKC
	public void setSCU(short pCU)   		{	this.sCU = pCU;			    }	//CU     
	public void setSLDEV(short pLDEV)		{	this.sLDEV = pLDEV;		    }	//下位LDEV

}
