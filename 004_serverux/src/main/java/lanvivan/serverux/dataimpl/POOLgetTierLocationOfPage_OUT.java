/*
 * Decodes the page tier-location reply into a list of POOLAOUVolume objects. Each volume carries
 * its LDEV address, error detect and error code, and a list of POOLPageRange objects, each of
 * which holds a list of POOLTierLocationOfPage entries. The reply repeats the request layout, 20
 * bytes per volume header and 44 per range, and after each range adds as many 20-byte page entries
 * as its page count says. getAOUVolumeList returns the list from the last toObject call and is
 * null before one.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_POOLgetTierLocationOfPage_OUT;

/** データ取得関数[POOLgetTierLocationOfPage]の出力データを格納するクラス */
public class POOLgetTierLocationOfPage_OUT 	extends SanRmiOutputInterface 
									implements Serializable, Robj_interface_POOLgetTierLocationOfPage_OUT 
{
	/**
	 * These are skip widths: a 4-byte field, a 2-byte pad, and the 3-byte pad after a one-byte
	 * value.
	 */
	protected static final int iSkipSize_INT = 4;
	protected static final int iSkipSize_SHORT = 2;
	protected static final int iSkipSize_Byte = 3;

	/** 物理Tier配置情報取得対象ボリュームの配列 */
	List mAouVolumeArray;

	/**
	 * 構造体変換用のメソッド
	 */
	protected void toObject()
	{
	    /*--------------------------------------------------------------------------------------*/
	    /*  	物理Tier配置情報取得対象ボリューム							*/
		/*前半部分は入力パラメータと同じ内容*/
	    /*--------------------------------------------------------------------------------------*/
	    getINTtoInt();
	    // The INT discarded just before this read occupies the slot the request used for mode
	    // option 0.
	    int iVolCnt = getINTtoInt();

		mAouVolumeArray = new ArrayList(iVolCnt);
	    for(int i = 0; i < iVolCnt; i++)
	    {
	    	POOLAOUVolume volume = new POOLAOUVolume();

	    	volume.sLDKC = (short)getUSHORTtoInt();			//上位LDKC
	        volume.sCU = (short)getUSHORTtoInt();			    //CU     
	        volume.sLDEV = (short)getUSHORTtoInt();			//下位LDEV
			skip(iSkipSize_SHORT);
			
		      /*--------------------------------------------------------------------------------------*/
		      /*  	戻り値														 */
		      /*--------------------------------------------------------------------------------------*/
			volume.setErrorDetect(getINTtoInt());					//Error Detect
			volume.setErrorCode(getINTtoInt());						//Error Code
			int iPageRangeCnt = getINTtoInt();						//ページ範囲数

			/*前半部分は入力パラメータと同じ内容*/

			List pageRangeList = new ArrayList(iPageRangeCnt);
			    /*--------------------------------------------------------------------------------------*/
			    /*  	ページ範囲情報												 */
			    /*--------------------------------------------------------------------------------------*/
			for(int j = 0; j < iPageRangeCnt; j++)
		    {
				POOLPageRange pageRange = new POOLPageRange();
				
				// Java evaluates arguments left to right, so the first INT64 read is the start
				// page and the second is the end page.
				pageRange.setPageRange(getINT64toLong(), getINT64toLong());		//開始ページ,終了ページ
				
		      	// This 4-byte skip covers the one-byte result and its 3 pad bytes, which the
		      	// request wrote as separate fields.
		      	skip(iSkipSize_INT);											//物理Tier情報取得結果, 4				
		      	skip(iSkipSize_INT);											//平均Tier分割番号
		      	skip(iSkipSize_INT);											//2x1次移動候補完了率
		      	skip(iSkipSize_INT);											//3x1次移動候補完了率
		      	
		        pageRange.setErrorDetect(getINTtoInt());					//Error Detect
		        pageRange.setErrorCode(getINTtoInt());						//Error Code
		        // For example, a range with a page count of 3 is followed by three 20-byte page
		        // entries, 60 bytes in all, before the next range begins.
		        int iPageCnt = getINTtoInt();								//ページ数

		        List tierLocationList = new ArrayList(iPageCnt);
		        
			      /*--------------------------------------------------------------------------------------*/
				  /*  	ページ別Tier情報											 */
			      /*--------------------------------------------------------------------------------------*/
		        for(int k = 0; k < iPageCnt; k++)
		        {
		        	POOLTierLocationOfPage tierInfo = new POOLTierLocationOfPage();
		        	tierInfo.setPage(getINT64toLong());					//ページ
		        	tierInfo.setTierLocation(getUCHARtoByte());			//現在のTier
			      	// A page entry is an 8-byte page, one tier byte, 3 pad bytes, then the error
			      	// detect and error code, 20 bytes in all.
			      	skip(iSkipSize_Byte);								//3
			      	
			      	tierInfo.setErrorDetect(getINTtoInt());
			      	tierInfo.setErrorCode(getINTtoInt());
		
			      	tierLocationList.add(tierInfo);
				}
		        
		        pageRange.setPageList(tierLocationList);

		        pageRangeList.add(pageRange);
		    }
		    
		    volume.setPageRangeList(pageRangeList);
		    
		    mAouVolumeArray.add(volume);
	    }
	}

    /**
     * 物理Tier配置情報取得対象ボリューム情報のリストを取得．
     * @return 物理Tier配置情報取得対象ボリューム情報のリスト
     */
	public List getAOUVolumeList()
	{
		return this.mAouVolumeArray;
	}
}
