package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMVirtualLdev;
import lanvivan.common.Robj_interface_HUVMvboxIndex;
import lanvivan.common.Robj_interface_RJiLDEVIndex;
import lanvivan.serversx.data.RJiLDEVIndex;

/**
 * Virtual LDEV record filled by HUVMgetVirtualLDEVs_OUT.
 */
public class HUVMVirtualLdev
  implements Serializable, Robj_interface_HUVMVirtualLdev
{
	/** vAttr内のCVSビット */
    protected static final int OPTION_CVS      = 0x8000;

    /**
     * Each index part is read as one unsigned byte, so values run 0 to 255 in a short.
     */
    protected short	sLDKC;
    protected short	sCU;
    protected short	sLDEV;

    protected HUVMvboxIndex	vboxIndex;
    protected int		vEmulation;
    protected int		vSsid;
    protected RJiLDEVIndex	virtualLdev;
    /**
     * Filled by narrowing a USHORT to byte, which keeps only the low 8 bits, e.g. 0x0123 becomes
     * 0x23.
     */
    protected byte  	vLuse;

    /**
     * Bit 0x8000 is the CVS flag, read by getVCvs and set by setVCvs; the other bits pass through
     * untouched.
     */
    protected short		vAttr;
    protected short		vAttrHuvm;
    protected short		vInfflag;

    /**
     * getter sLDKC
     * @return sLDKC
     */
    public short getSLDKC() { return this.sLDKC; }
    
    /**
     * getter sCU
     * @return sCU
     */
    public short getSCU() { return this.sCU; }
    
    /**
     * getter sLDEV
     * @return sLDEV
     */
    public short getSLDEV() { return this.sLDEV; }
    
    /**
     * getter vboxIndex
     * @return vboxIndex
     */
    public HUVMvboxIndex getVboxIndex() { return this.vboxIndex; }
    
    /* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_HUVMVirtualLdev#getRobjVboxIndex()
	 */
	public Robj_interface_HUVMvboxIndex getRobjVboxIndex() { return this.vboxIndex; }

	/**
     * getter vEmulation
     * @return vEmulation
     */
    public int getVEmulation() { return this.vEmulation; }
    
    /**
     * getter vSsid
     * @return vSsid
     */
    public int getVSsid() { return this.vSsid; }
    
    /**
     * getter virtualLdev
     * @return virtualLdev
     */
    public RJiLDEVIndex getVirtualLdev() { return this.virtualLdev; }
    
    /* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_HUVMVirtualLdev#getRobjVirtualLdev()
	 */
	public Robj_interface_RJiLDEVIndex getRobjVirtualLdev() { return (Robj_interface_RJiLDEVIndex) this.virtualLdev; }

	/**
     * getter vLuse
     * @return vLuse
     */
    public byte getVLuse() { return this.vLuse; }
    
    /**
     * getter vAttr
     * @return vAttr
     */
    public short getVAttr() { return this.vAttr; }
    
    /**
     * getter vCvs
     * @return vCvs
     */
    public boolean getVCvs() { return(this.vAttr&OPTION_CVS)!=0; }
    
    /**
     * getter vAttrHuvm
     * @return vAttrHuvm
     */
    public short getVAttrHuvm() { return this.vAttrHuvm; }
    
    /**
     * getter vInfflag
     * @return vInfflag
     */
    public short getVInfflag() { return this.vInfflag; }
    
    /**
     * setter sLDKC
     * @param sLDKC <code>HUVMVirtualLdev.sLDKC</code>
     */
    public void setSLDKC(short sLDKC) { this.sLDKC = sLDKC; }

    /**
     * setter sCU
     * @param sCU <code>HUVMVirtualLdev.sCU</code>
     */
    public void setSCU(short sCU) { this.sCU = sCU; }

    /**
     * setter sLDEV
     * @param sLDEV <code>HUVMVirtualLdev.sLDEV</code>
     */
    public void setSLDEV(short sLDEV) { this.sLDEV = sLDEV; }

	/**
	 * setter Ldevインデクス
	 * @param sLDKC <code>HUVMVirtualLdev.sLDKC</code>
	 * @param sCU <code>HUVMVirtualLdev.sCU</code>
	 * @param sLDEV <code>HUVMVirtualLdev.sLDEV</code>
	 */
	public void setLDEVIndex(short sLDKC, short sCU, short sLDEV)
	{
		// Same as the three setters in turn; no check across the parts.
		setSLDKC(sLDKC);
		setSCU(sCU);
		setSLDEV(sLDEV);
	}
	
	/**
     * setter vboxIndex
     * @param vboxIndex <code>HUVMVirtualLdev.vboxIndex</code>
     */
    public void setVboxIndex(HUVMvboxIndex vboxIndex) { this.vboxIndex = vboxIndex; }
    
    /* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_HUVMVirtualLdev#setRobjVboxIndex(lanvivan.common.Robj_interface_HUVMvboxIndex)
	 */
	public void setRobjVboxIndex(Robj_interface_HUVMvboxIndex boxIndex) { this.vboxIndex= (HUVMvboxIndex)boxIndex; }

	/**
     * setter vEmulation
     * @param vEmulation <code>HUVMVirtualLdev.vEmulation</code>
     */
    public void setVEmulation(int vEmulation) { this.vEmulation = vEmulation; }

    /**
     * setter vSsid
     * @param vSsid <code>HUVMVirtualLdev.vSsid</code>
     */
    public void setVSsid(int vSsid) { this.vSsid = vSsid; }

    /**
     * setter virtualLdev
     * @param virtualLdev <code>HUVMVirtualLdev.virtualLdev</code>
     */
    public void setVirtualLdev(RJiLDEVIndex virtualLdev) { this.virtualLdev = virtualLdev; }

    /* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_HUVMVirtualLdev#setRobjVirtualLdev(lanvivan.common.Robj_interface_RJiLDEVIndex)
	 */
	public void setRobjVirtualLdev(Robj_interface_RJiLDEVIndex virtualLdev) { this.virtualLdev= (RJiLDEVIndex)virtualLdev; }

	/**
     * setter vLuse
     * @param vLuse <code>HUVMVirtualLdev.vLuse</code>
     */
    public void setVLuse(byte vLuse) { this.vLuse = vLuse; }

    /**
     * setter vAttr
     * @param vAttr <code>HUVMVirtualLdev.vAttr</code>
     */
    public void setVAttr(short vAttr) { this.vAttr = vAttr; }

    /**
	 * setter vCvs
	 * @param cvs vAttr内のCVSビット
	 */
	public void setVCvs(boolean cvs)
	{
		// Toggles only when the state differs, so the flag ends up equal to cvs and the other
		// vAttr bits stay unchanged.
		if(getVCvs()!=cvs)
			this.vAttr ^= OPTION_CVS;
	}

    /**
     * setter vAttrHuvm
     * @param vAttrHuvm <code>HUVMVirtualLdev.vAttrHuvm</code>
     */
    public void setVAttrHuvm(short vAttrHuvm) { this.vAttrHuvm = vAttrHuvm; }

    /**
     * setter vInfflag
     * @param vInfflag <code>HUVMVirtualLdev.vInfflag</code>
     */
    public void setVInfflag(short vInfflag) { this.vInfflag = vInfflag; }

}
