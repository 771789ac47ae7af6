/*
 * Decodes the response listing virtual LDEVs into HUVMVirtualLdev objects. Each entry gives an
 * LDEV index, box id, emulation, SSID, a second LDEV index stored as virtualLdev, a use value and
 * three attribute words. Fields must be read in exactly that order. getVLdevs returns the list
 * built by the last toObject call.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_HUVMgetVirtualLDEVs_OUT;
import lanvivan.serversx.data.RJiLDEVIndex;

public class HUVMgetVirtualLDEVs_OUT
	extends    SanRmiOutputInterface
	implements Serializable, Robj_interface_HUVMgetVirtualLDEVs_OUT
{
	protected List	vLdevs;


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
        // count
        int cnt = getINTtoInt();

        vLdevs = new ArrayList(cnt);
        for (int i=0 ; i < cnt ; i++){
            HUVMVirtualLdev ldev = new HUVMVirtualLdev();

			// index
			ldev.setSLDKC(getUCHARtoShort());
			// Each index part is read as a single unsigned byte widened to short.
			ldev.setSCU(getUCHARtoShort());
			ldev.setSLDEV(getUCHARtoShort());

            HUVMvboxIndex boxIndex = new HUVMvboxIndex();
            // VBoxId
            boxIndex.setVboxId(getUSHORTtoInt());
            ldev.setVboxIndex(boxIndex);

            // Emulation
            ldev.setVEmulation(getUSHORTtoInt());

            // SSID
            ldev.setVSsid(getUSHORTtoInt());

            // VendorLDEV
            RJiLDEVIndex rLdev = new RJiLDEVIndex();
            rLdev.setSLDKC(getUCHARtoShort());
            rLdev.setSCU(getUCHARtoShort());
            rLdev.setSLDEV(getUCHARtoShort());
            ldev.setVirtualLdev(rLdev);

			// vLuse arrives as an unsigned short, but the cast keeps only its low 8 bits, so
			// 0x0102 is stored as 0x02. The attribute words that follow are cast to short, so
			// values above 0x7FFF become negative; the 0x8000 mask in getVCvs still reads them
			// correctly.
			ldev.setVLuse((byte) getUSHORTtoInt());

            // attribute
            ldev.setVAttr((short)getUSHORTtoInt());

            // attribute
            ldev.setVAttrHuvm((short)getUSHORTtoInt());

            // info
            ldev.setVInfflag((short)getUSHORTtoInt());

            // add
            vLdevs.add(ldev);
        }
    }

	// Layer 1st //////

	public List getVLdevs(){ return vLdevs; }

}
