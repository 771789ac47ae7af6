/*
 * Response record for a single virtual DKC operation: toObject reads the operation code, the VDKC
 * header, a result code and then one block per RSG, rebuilding an HUVMsetVDKC with RSGsetRSG
 * entries. Reads follow the same field order as the request written by HUVM_VDKC_Operation_IN.
 * Result codes sit where that request has its attribute fields. errPart is reset to the RSG error
 * part on every decode.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_HUVMsetOperation_OUT;
import lanvivan.common.Robj_interface_HUVMsetVDKC;

public class HUVM_VDKC_Operation_OUT
extends    SanRmiOutputInterface
implements Serializable, Robj_interface_HUVMsetOperation_OUT
{
	protected int		operation;
	
	protected HUVMsetVDKC	vdkc= null;
	protected int		errPart;
	protected int		rslt;

	
    /**
     * Error-part code that toObject assigns unconditionally; setErrPart can replace it afterwards.
     */
    protected static final int RSG_ERRPART  = 0x000050E1;


    //  ------------------------------------------------------------
    //  Group : Common Interface Mashinery
    //  ------------------------------------------------------------
    // protected void toObject()
    //　　　　　　defined in SanRmiOutputInterface
    //  ------------------------------------------------------------
	/**
	 * データ受信処理
	 */
    protected void toObject()
    {
    	// -- Layer 1st --

        // operation[XF]
    	operation = getINTtoInt();

    	errPart = RSG_ERRPART;

    
        // -- Layer 2nd --
        vdkc = new HUVMsetVDKC();

        // The header box id is read as an unsigned short, while the RSG box ids below are read as
        // ULONG and narrowed to int.
        HUVMvboxIndex vBoxIndex = new HUVMvboxIndex();
        // VDKC>VBoxId[XF]
        vBoxIndex.setVboxId(getUSHORTtoInt());
        vdkc.setVboxIndex(vBoxIndex);

        // VDKC>ProductName[XF] (17バイト)
        vdkc.setVProductName(
        	getByteArraytoString(
        		17));

        // VDKC>Model[XF]
        byte model[] = new byte[2];
        // Two model bytes are kept; the following padding byte is read and discarded so the serial
        // number is read from the right position.
        model[0] = getUCHARtoByte();
        // VDKC>Model[XF]
        model[1] = getUCHARtoByte();
        // VDKC>padding[XF]
        getUCHARtoByte();
        vdkc.setVModel(model);

        // VDKC>Serial[XF]
        vdkc.setVSerialNo(getULONGtoLong());

        // VDKC>rslt[XF]
        rslt = getINTtoInt();

        // VDKC>rCount[XF]
        int cnt = getINTtoInt();

        // With a count of zero or less no list is built and setRsgs is not called, so vdkc keeps
        // whatever list a new HUVMsetVDKC starts with.
        if ( cnt>0 ){
            List rsgs = new ArrayList(cnt);
            
//■RSG/////////////////////////////
            for (int i=0 ; i<cnt ; i++){
        	  
        	  // Start RG
          	  // -- Layer 3rd --
              RSGsetRSG rsg = new RSGsetRSG();

              // Each RSG carries its own result code, read after its nickname and separate from
              // the VDKC-level rslt.
              HUVMvboxIndex rBoxIndex = new HUVMvboxIndex();
              // RSG>VBoxId[XF]
              rBoxIndex.setVboxId((int)getULONGtoLong());
              rsg.setVboxIndex(rBoxIndex);

              // RSG>Id[XF]
              rsg.setRsgId((int)getULONGtoLong());
  
              // RSG>Nick[XF] (33バイト)
              rsg.setNickname(
            	  getByteArraytoString(
            		  33));
              
  
                // RSG.rslt[XF]
            	rsg.setRslt(getINTtoInt());
              
  
                // add List
            	rsgs.add(rsg);
            }

            vdkc.setRsgs(rsgs);
        }
    }


//■アクセス処理//////////////////////////////////////////////

    public int getOperation(){ return operation; }

    public HUVMsetVDKC getVDKC(){ return vdkc; }
    public Robj_interface_HUVMsetVDKC getRobjVDKC(){ return vdkc; }

    public int getErrPart(){ return errPart; }
    public int getRslt(){ return rslt; }

    public void setOperation(int operation){ this.operation = operation; }
   
    public void setVDKCs(HUVMsetVDKC vdkc){ this.vdkc=vdkc; }

    public void setErrPart(int errPart){ this.errPart= errPart; }
    public void setRslt(int rslt){ this.rslt = rslt; }
}
