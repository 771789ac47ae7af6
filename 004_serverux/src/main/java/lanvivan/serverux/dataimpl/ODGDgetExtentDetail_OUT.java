/*
 * Decodes an extent-detail reply into an ODGDgetExtDetail: a header (CU:LDEV, LDKC, extent count,
 * max LBA) followed by that many extent records. Each toObject call appends one result to
 * arrayGetExt and overwrites the count in GetNumber. getExtDetail returns a deep copy built from
 * the first stored result, sized by the current count.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

/**
 * ODGDgetExtentDetail 出力クラス
 */
public class ODGDgetExtentDetail_OUT extends SanRmiOutputInterface{

	/** コンバート済みデータ */
	DGD_ODGDgetInfoNum GetNumber = new DGD_ODGDgetInfoNum();
	/**
	 * Holds decoded results; getExtDetail reads only element 0.
	 */
	ArrayList arrayGetExt = new ArrayList();
	
	
	/**
	 * @see lanvivan.serverux.dataimpl.SanRmiOutputInterface#toObject()
	 */
	@Override
	protected void toObject() {
		ODGDgetExtDetail get_ext = new ODGDgetExtDetail();
		
		get_ext.cuLdev = getINTtoInt();								// CU:LDEV
		get_ext.byLDKC = getUCHARtoByte();							// LDKC
		// Four padding bytes sit between LDKC and the extent count.
		skip(4);													// ダミーの4byte
		GetNumber.iNumber = getINTtoInt();							// Extent 個数を取得
		get_ext.lMaxLBA = getINT64toLong();							// Ext 最大使用LBA
		// The count comes straight from the reply; a negative value makes this allocation throw
		// NegativeArraySizeException.
		get_ext.extDetailContents = new ODGDgetExtDetailContents[GetNumber.iNumber];
	
		for(int i=0;i<GetNumber.iNumber;i++){

			ODGDgetExtDetailContents getExtCon = new ODGDgetExtDetailContents();
			getExtCon.extID = getINTtoInt();						// Extent ID
			getExtCon.attribute = getUCHARtoByte();					// Extent 属性
			getExtCon.startLBA = getINT64toLong();					// Extent スタートLBA
			getExtCon.lbaSize = getINT64toLong();					// Extent サイズ
			getExtCon.extTerm = getINTtoInt();						// Extent Term
			getExtCon.shredProgress = getUCHARtoByte();				// Shredding 進行
			getExtCon.shredPattern = getUCHARtoByte();				// Shredding 実行パターン
			getExtCon.shredStatus = getUCHARtoByte();				// Shredding 状態

			get_ext.extDetailContents[i] = getExtCon;

			
		}
		
		// Adds a new result on every call, so any results after the first are kept but never read
		// here.
		arrayGetExt.add(get_ext);
		
	}
	
	// 取得結果のコピーを返す
	public ODGDgetExtDetail getExtDetail(){
		// Builds fresh objects so caller changes do not reach the stored result; it throws
		// IndexOutOfBoundsException if toObject has not run.
		ODGDgetExtDetail temp = new ODGDgetExtDetail();


		temp.byLDKC		= ((ODGDgetExtDetail)arrayGetExt.get(0)).byLDKC;
		temp.cuLdev		= ((ODGDgetExtDetail)arrayGetExt.get(0)).cuLdev;
		temp.lMaxLBA		= ((ODGDgetExtDetail)arrayGetExt.get(0)).lMaxLBA;
		temp.extDetailContents = new ODGDgetExtDetailContents[GetNumber.iNumber];

		for(int i=0;i<GetNumber.iNumber;i++){
			temp.extDetailContents[i] = new ODGDgetExtDetailContents();
			
			temp.extDetailContents[i].extID = ((ODGDgetExtDetail)arrayGetExt.get(0)).extDetailContents[i].extID;
			temp.extDetailContents[i].attribute = ((ODGDgetExtDetail)arrayGetExt.get(0)).extDetailContents[i].attribute;
			temp.extDetailContents[i].startLBA = ((ODGDgetExtDetail)arrayGetExt.get(0)).extDetailContents[i].startLBA;
			temp.extDetailContents[i].lbaSize = ((ODGDgetExtDetail)arrayGetExt.get(0)).extDetailContents[i].lbaSize;
			temp.extDetailContents[i].extTerm = ((ODGDgetExtDetail)arrayGetExt.get(0)).extDetailContents[i].extTerm;

			temp.extDetailContents[i].shredProgress = ((ODGDgetExtDetail)arrayGetExt.get(0)).extDetailContents[i].shredProgress;
			temp.extDetailContents[i].shredPattern = ((ODGDgetExtDetail)arrayGetExt.get(0)).extDetailContents[i].shredPattern;
			temp.extDetailContents[i].shredStatus = ((ODGDgetExtDetail)arrayGetExt.get(0)).extDetailContents[i].shredStatus;
		}
		
		return temp;
	}
}
