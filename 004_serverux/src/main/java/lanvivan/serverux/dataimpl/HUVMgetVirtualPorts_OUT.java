/*
 * Decodes the response listing virtual ports into HUVMVirtualPort objects. Each port gives a
 * physical port number, box id, virtual port id, a 6-byte port name and an 8-byte WWPN. Reads must
 * follow that order exactly. getVPorts returns the list from the last toObject call, and null
 * before the first.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_HUVMgetVirtualPorts_OUT;

public class HUVMgetVirtualPorts_OUT
	extends    SanRmiOutputInterface
	implements Serializable, Robj_interface_HUVMgetVirtualPorts_OUT
{

	/** ポート名・最大文字長 */
	protected static final int	MAX_PORTNAME = 6;
	/** ＷＷＰＮナンバー・最大数 */
	protected static final int	MAX_WWPNNUM = 8;

	protected List	vPorts;


    // ------------------------------------------------------------
    //  Group : Common Interface Mashinery
    // ------------------------------------------------------------
    // protected void toObject()
    //　　　　　　defined in SanRmiOutputInterface
    // ------------------------------------------------------------


    /**
     * データ受信処理
     */
    protected void toObject()
    {
        // Layer 1st //////
    	
    	
    	// 	0>PATH>rCount[XF]
        int cnt= getINTtoInt();
        // A zero count yields an empty list; port numbers read as unsigned shorts above 0x7FFF
        // become negative after the cast to short.
        vPorts= new ArrayList(cnt);
        for ( int i=0 ; i<cnt ; i++ ){
            // Layer 2nd //////

        	// Start PATH
            HUVMVirtualPort port= new HUVMVirtualPort();

            // PATH>SPort[XF]
            port.setSPort((short)getUSHORTtoInt());

            // -- Layer 3rd --
            HUVMvboxIndex boxIndex = new HUVMvboxIndex();
            // PATH>VBoxId[XF]
            boxIndex.setVboxId(getUSHORTtoInt());
            // -- Layer 2nd --
            port.setVboxIndex(boxIndex);

            // PATH>VPortId[XF]
            port.setVPort((short)getUSHORTtoInt());

        	// PATH.PortName[XF]
            port.setVPortName(
            	getByteArraytoString(
            		MAX_PORTNAME));

            // ＷＷＰＮ[XF]
            byte[] wwn= new byte[
                           MAX_WWPNNUM];
            // WWPN bytes are copied one at a time, in arrival order, into a new 8-byte array for
            // each port.
            for ( int n=0 ; n<MAX_WWPNNUM ; n++ )
                wwn[n]= getUCHARtoByte();
            // -- Layer 2nd --
            port.setVWwpn(wwn);
            
            // End of PATH
            // add
            vPorts.add(port);
        }
    }

	// Layer 1st //////
	
	public List getVPorts(){ return vPorts; }

}
