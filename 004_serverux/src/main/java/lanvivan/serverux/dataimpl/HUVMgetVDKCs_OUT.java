/*
 * Decodes the response listing virtual DKCs: a count, then per DKC a box id, a 17-byte product
 * name, two model bytes and a padding byte, a serial number and a 32-word RSG bitmap. toObject
 * turns each record into an HUVMVirtualDkc whose rsgList holds one RSGIndex per set bit. Callers
 * read the result through getVDkcs after toObject has run.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_HUVMgetVDKCs_OUT;

public class HUVMgetVDKCs_OUT
  extends SanRmiOutputInterface
  implements Serializable, Robj_interface_HUVMgetVDKCs_OUT
{
	// ■定数////////////////////////////

	/** 製品名・最大文字長 */
	protected static final int	MAX_PRODUCTNAME = 17;

	/** サーバ側のRSG対応ビットマップの32bit構造繰り返し数。<br>
	 *  VBOXが所有するRSG IDのフリーリスト/殻リストのビットマップ構造。
	 */
	protected static final int	VBOX_RSG_BITMAP = 32;
	/** 1ULONG（＝32bit） */
	protected static final int	ULONG_BITSIZE = 0x00000020; 



	/** VDKC配列 */
	protected List	vdkcs;


    // ------------------------------------------------------------
    //  Group : Common Interface Mashinery
    // ------------------------------------------------------------
    // protected void toObject()
    //　　　　　　defined in SanRmiOutputInterface
    // ------------------------------------------------------------

    /**
     * データ受信処理
     */
    protected void toObject(){

    	// Layer 1st //////

    	//  0>VDKC>rCount[XF]
    	int cnt;
    
    
    	// 0>VDKC>rCount[XF]
    	cnt = getINTtoInt();
    	// A negative count makes the ArrayList constructor throw IllegalArgumentException; zero
    	// gives an empty list.
    	vdkcs= new ArrayList(cnt);
    	for ( int i=0 ; i<cnt ; i++ ){
    		// Layer 2nd //////

			// Start VDKC
			HUVMVirtualDkc dkc= new HUVMVirtualDkc();

        	HUVMvboxIndex boxIndex = new HUVMvboxIndex();
        	// VDKC>VBoxId[XF]
        	boxIndex.setVboxId(getUSHORTtoInt());
    		dkc.setVboxIndex(boxIndex);

        	dkc.setVProductName(
        		getByteArraytoString(MAX_PRODUCTNAME));

            byte model[] = new byte[2];
            model[0] = getUCHARtoByte();
            // VDKC>Model[XF]
            model[1] = getUCHARtoByte();

            // VDKC>padding[XF]
            getUCHARtoByte();

            dkc.setVModel(model);

            // VDKC>Serial[XF]
            dkc.setVSerialNo(getULONGtoLong());

            // フリーリスト内の valid の Index 配列
			List rgList= new ArrayList();
            // RSGフリーリストの1BITが1RSGIDに対応
            // 各ULONGの最上位ビット(0x80000000)から順に判定する
            int rgbit, rgNo;
			// The bitmap is 32 words of 32 bits, covering RSG ids 0 to 1023; word n holds ids 32n
			// to 32n+31.
			for ( int n=0;n<VBOX_RSG_BITMAP;n++ ){
			  rgbit =getINTtoInt();
			  rgNo= ULONG_BITSIZE*n;
			  for ( int m=0;m<ULONG_BITSIZE;m++,rgbit<<=1 ){
			    // rgbit<0 tests the top bit, and the left shift moves the next bit up on each
			    // pass, so bits are read from most significant down. Example: word 1 = 0x80000001
			    // yields id 32 at m=0 and id 63 at m=31.
			    if ( rgbit<0 ){
			    	RSGIndex rsg =
			    		new RSGIndex();
			    	rsg.setRsgId(rgNo+m);
			    	rgList.add(rsg);
			    }
			  }
			}

            // Ids come out in ascending order; an all-zero bitmap gives an empty array, not null.
            RSGIndex rsgs[]= (RSGIndex[])rgList.toArray(
				new RSGIndex[rgList.size()]);
  
			dkc.setrsgList(rsgs);

            // add
            // End VDKC
         	vdkcs.add(dkc);
    	}
    }

	// Layer 1st //////
	
	public List getVDkcs(){ return vdkcs; }

}
