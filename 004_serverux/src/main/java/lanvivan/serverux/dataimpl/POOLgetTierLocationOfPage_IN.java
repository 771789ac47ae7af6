/*
 * Builds the page tier-location request from the volumes collected by setAOUVolume, in the order
 * they were added. After an INT mode option of 0 and an INT volume count, each volume is written
 * as its 8-byte LDEV address, zeroed error detect and error code, and its page range count. One
 * 44-byte slot follows per range, holding the start and end page with the result, statistic and
 * page count fields zeroed or skipped. The layout mirrors the one POOLgetTierLocationOfPage_OUT
 * reads, so both must change together.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_POOLAOUVolume;
import lanvivan.common.Robj_interface_POOLgetTierLocationOfPage_IN;

/** データ設定関数[POOLgetTierLocationOfPage]の入力データを格納するクラス */
public class POOLgetTierLocationOfPage_IN 	extends SanRmiInputInterface 
									implements Robj_interface_POOLgetTierLocationOfPage_IN
{
    /** 変数定義用スキップ定数（INT） */
	protected static final int iSkipSize_INT = 4;	
    /** 変数定義用スキップ定数（SHORT） */
	protected static final int iSkipSize_SHORT = 2;	
    /** 変数定義用スキップ定数（BYTE） */
	protected static final int iSkipSize_Byte = 3;	

    /** 物理Tier配置情報取得対象ボリューム */
	List mAouVolumeArray = new ArrayList();
	
	/**
	 * 構造体変換用のメソッド
	 */
	protected void toByte()
	{
	    /* モードオプション FIX 0 	<=> iModeOption         */
	    setINT(0);
	    
	    /* セット対象のDataObject */
	    setINT(mAouVolumeArray.size());
	
	    /* LDEV件数分の繰り返し */
	    for(int i = 0; i < mAouVolumeArray.size(); i++)
	    {
			/*--------------------------------------------------------------------------------------*/
    		/*  	物理Tier配置情報取得対象ボリューム							*/
			/*--------------------------------------------------------------------------------------*/
			POOLAOUVolume volume = (POOLAOUVolume)mAouVolumeArray.get(i);
  	    	// Each element must be a POOLAOUVolume, because the cast above fails on any other
  	    	// implementation of Robj_interface_POOLAOUVolume.
  	    	setUSHORT(volume.getSLDKC());		                                //上位LDKC
  	    	setUSHORT(volume.getSCU());			                                //CU     
  	    	setUSHORT(volume.getSLDEV());		                                //下位LDEV
			skip(iSkipSize_SHORT);
			
			/*--------------------------------------------------------------------------------------*/
    		/*  	戻り値													 */
			/*--------------------------------------------------------------------------------------*/
			setINT(0);												//Error Dtect
			setINT(0);												//Error Code
			setINT(volume.getPageRangeList().size());					//ページ範囲数
		      
	      /*--------------------------------------------------------------------------------------*/
	      /*  	ページ範囲情報												 */
	      /*--------------------------------------------------------------------------------------*/
	      for(int j = 0; j < volume.getPageRangeList().size(); j++)
	      {
	    	  // Ranges are expected as two-element long arrays, with index 0 the start page and
	    	  // index 1 the end page; the reply side builds POOLPageRange objects instead.
	    	  long[] pageRangeArray = (long[])volume.getPageRangeList().get(j);
	    	  
	    	  setINT64(pageRangeArray[0]);								//開始ページ
	    	  setINT64(pageRangeArray[1]);								//終了ページ

	      	  // The result byte plus the 3-byte skip fill one 4-byte field.
	      	  setUCHAR((byte)0);										    //物理Tier情報取得結果
	      	  skip(iSkipSize_Byte);										//4
	      	  
	      	  
	      	  skip(iSkipSize_INT);										//平均Tier分割番号
	      	  skip(iSkipSize_INT);										//2x1次移動候補完了率
	      	  skip(iSkipSize_INT);										//3x1次移動候補完了率
	      	  
		      setINT(0);												//Error Dtect
		      setINT(0);												//Error Code
		      // A page count of 0 means no per-page entries follow this range in the request.
		      setINT(0);												//ページ数
	      }
	    }
	}

	/**
	 * 物理Tier配置情報取得対象ボリューム情報を追加する．
	 * @param volume Robj_interface_POOLAOUVolumeを実装したクラスのインスタンス
	 */
	public void setAOUVolume(Robj_interface_POOLAOUVolume volume)
	{
		// Calls accumulate: each call appends, duplicates are kept, and nothing here clears the
		// list.
		this.mAouVolumeArray.add(volume);
	}

}
