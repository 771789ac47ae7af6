package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMVirtualPort;
import lanvivan.common.Robj_interface_HUVMvboxIndex;

/**
 * Virtual port record filled by HUVMgetVirtualPorts_OUT.
 */
public class HUVMVirtualPort 
implements Serializable, 
		   Robj_interface_HUVMVirtualPort 
{

	protected HUVMvboxIndex	vboxIndex;
    /**
     * USHORT read cast to short, so values above 0x7FFF come back negative.
     */
    protected short	sPort;
    protected short	vPort;
    protected String	vPortName;
    /**
     * The reader fills exactly 8 bytes; the setter accepts any length or null.
     */
    protected byte[]	vWwpn;

    /**
     * getter sPort
     * @return sPort
     */
    public short getSPort() { return this.sPort; }
    
    /**
     * getter vboxIndex
     * @return vboxIndex
     */
    public HUVMvboxIndex getVboxIndex() { return this.vboxIndex; }
    
    /* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_HUVMVirtualPort#getRobjVboxIndex()
	 */
	public Robj_interface_HUVMvboxIndex getRobjVboxIndex() { return (Robj_interface_HUVMvboxIndex) this.vboxIndex; }

	/**
     * getter vPort
     * @return vPort
     */
    public short getVPort() { return this.vPort; }
    
    /**
     * getter vPortName
     * @return vPortName
     */
    public String getVPortName() { return this.vPortName; }
    
    /**
     * getter vWwpn
     * @return vWwpn
     */
    public byte[] getVWwpn() { return this.vWwpn; }
    
    /**
     * setter sPort
     * @param sPort <code>HUVMVirtualPort.sPort</code>
     */
    public void setSPort(short sPort) { this.sPort = sPort; }

    /**
     * setter vboxIndex
     * @param vboxIndex <code>HUVMVirtualPort.vboxIndex</code>
     */
    public void setVboxIndex(HUVMvboxIndex vboxIndex) { this.vboxIndex = vboxIndex; }
    
    /* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_HUVMVirtualPort#setRobjVboxIndex(lanvivan.common.Robj_interface_HUVMvboxIndex)
	 */
	public void setRobjVboxIndex(Robj_interface_HUVMvboxIndex boxIndex) { this.vboxIndex= (HUVMvboxIndex) boxIndex; }

	/**
     * setter vPort
     * @param vPort <code>HUVMVirtualPort.vPort</code>
     */
    public void setVPort(short vPort) { this.vPort = vPort; }

    /**
     * setter vPortName
     * @param vPortName <code>HUVMVirtualPort.vPortName</code>
     */
    public void setVPortName(String vPortName) { this.vPortName = vPortName; }

    /**
     * setter vWwpn
     * @param vWwpn <code>HUVMVirtualPort.vWwpn</code>
     */
    public void setVWwpn(byte[] vWwpn) { this.vWwpn = vWwpn; }

}
