/*
 * Request record for an operation on one virtual DKC: toByte flattens the operation bit mask and
 * an HUVMsetVDKC into a fixed field sequence, with the VDKC header first and then one block per
 * RSG. The order of the set calls fixes the layout, so fields must not be reordered or dropped.
 * Null values are replaced by zeros, a skip or an empty string so each field still takes its
 * place. setVDKC or setRobjVDKC must be called before toByte runs.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.List;

import lanvivan.common.Robj_interface_HUVMsetOperation_IN;
import lanvivan.common.Robj_interface_HUVMsetVDKC;

public class HUVM_VDKC_Operation_IN
extends SanRmiInputInterface
implements Serializable, Robj_interface_HUVMsetOperation_IN
{
    protected int		operation; //ビットマスク:VDKC1つに対する操作

    protected HUVMsetVDKC vdkc;


    //  ------------------------------------------------------------
    //  Group : Common Interface Mashinery
    //  ------------------------------------------------------------
    // protected void toByte()
    //　　　　　　defined in SanRmiInputInterface
    //  ------------------------------------------------------------
    /**
     * データ送信処理<br>
     * 
     * @hierarchy RMI引数(IN) 階層第1位
     * @see SanRmiInputInterface
     */
    protected void toByte() 
    {
        // operation
        setULONG(operation);

        // A missing box index skips 2 bytes instead of writing a value, so the later fields keep
        // the same positions.
        HUVMvboxIndex vBoxIndex = vdkc.getVboxIndex();
        // VDKC>VBoxId[XF] (2バイト)
        if ( vBoxIndex!=null )
          setUSHORT((short)vBoxIndex.getVboxId());
        else
          skip(2L);

        // ProductName has a fixed 17-byte width; null is sent as an empty string at that same
        // width.
        String pName = vdkc.getVProductName();
        // VDKC>ProductName[XF] (17バイト)
        if ( pName!=null )
          setByteArray(
            pName,
            17);
        else
          setByteArray(
            new String(),
            17);

        byte[] mdl = vdkc.getVModel();
        // Only the first two model bytes are sent, followed by one padding byte; a null model
        // sends two zero bytes.
        if ( mdl!=null ){
          // VDKC>Model[XF]
          setUCHAR(mdl[0]);
          // VDKC>Model[XF]
          setUCHAR(mdl[1]);
        } else{
          // VDKC>Model[XF]
          setUCHAR((byte)0);
          // VDKC>Model[XF]
          setUCHAR((byte)0);
        }
        // VDKC>padding[XF]
        setUCHAR((byte)0);

        // VDKC>Serial[XF]
        setULONG(vdkc.getVSerialNo());
        
        // VDKC>rAttr[LONG][XF]
        int rAttr = -1;
        // rAttr is fixed at -1, and the same value is written again as the attribute of every RSG
        // below.
        setINT(rAttr);

        List rsgs = vdkc.getRsgs();
        // A null RSG list sends a count of 0 and no RSG blocks.
        if ( rsgs==null ){
          // VDKC>RsgCount[XF]
          setINT(0);
        } else {
          // VDKC>RsgCount[XF]
          int size = rsgs.size();
          setINT(size);

          for(int i=0 ; i < size ; i++){

            // Start RG
            RSGsetRSG r = (RSGsetRSG)rsgs.get(i);

            // Here a missing box index is sent as 0 through setULONG, unlike the VDKC header,
            // which skips its field.
            HUVMvboxIndex rBoxIndex = r.getVboxIndex();
            // RSG>VBoxId[XF]
            if ( rBoxIndex!=null )
              setULONG((long)rBoxIndex.getVboxId());
            else{
              setULONG(0L);
            }

            // RSG>Id[XF]
            setULONG(r.getRsgId());

            // Nickname has a fixed 33-byte width; null is sent as an empty string.
            String nName = r.getNickname();
            // RSG>Nick[XF] (33バイト)
            if ( nName!=null )
              setByteArray(
                nName, 
                33);
            else
              setByteArray(
                new String(),
                33);

            // RSG>Attr[LONG][XF]
            setINT(rAttr);
          }
        }
    }


//■アクセス処理//////////////////////////////////////////////

    public int getOperation(){ return operation; }

    public HUVMsetVDKC getVDKC(){ return vdkc; }
    public Robj_interface_HUVMsetVDKC getRobjVDKC(){ return vdkc; }

    public void setOperation(int operation){ this.operation = operation; }

    public void setVDKC(HUVMsetVDKC vdkc){ this.vdkc=vdkc; }
    /**
     * The cast accepts only HUVMsetVDKC instances; any other implementation throws
     * ClassCastException.
     */
    public void setRobjVDKC(Robj_interface_HUVMsetVDKC vdkc){ this.vdkc=(HUVMsetVDKC)vdkc; }
}
