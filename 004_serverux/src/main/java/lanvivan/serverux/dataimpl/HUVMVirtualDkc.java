package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMVirtualDkc;
import lanvivan.common.Robj_interface_HUVMvboxIndex;
import lanvivan.common.Robj_interface_RSGIndex;

/**
 * Virtual DKC record that also extends HUVMvboxIndex, and additionally keeps a separate vboxIndex
 * field.
 */
public class HUVMVirtualDkc
  extends HUVMvboxIndex
  implements Serializable, Robj_interface_HUVMVirtualDkc
{
    /**
     * Separate from the inherited index state; the getters below return this field.
     */
    protected HUVMvboxIndex	vboxIndex;
    protected String	vProductName;
    protected byte[]	vModel;
    protected long		vSerialNo;
    /**
     * May be null; getRobjRsgList turns null into an empty array.
     */
    protected RSGIndex[]		rsgList;
    
    /**
     * getter vBoxIndex
     * @return vBoxIndex
     */
    public HUVMvboxIndex getVboxIndex() {  return this.vboxIndex; }

	/* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_HUVMVirtualDkc#getRobjVboxIndex()
	 */
	public Robj_interface_HUVMvboxIndex getRobjVboxIndex() {
		// Returned as is, so null when never set.
		return this.vboxIndex;
	}

	/**
     * getter vProductName
     * @return vProductName
     */
    public String getVProductName() { return this.vProductName; }
    
    /**
     * getter vModel
     * @return vModel
     */
    public byte[] getVModel() { return this.vModel; }
    
    /**
     * getter vSerialNo
     * @return vSerialNo
     */
    public long getVSerialNo() { return this.vSerialNo; }
    
    /**
     * getter rsgList
     * @return rsgList
     */
    public RSGIndex[] getrsgList() { return this.rsgList; }


    /**
     * setter vBoxIndex
     * @param vBoxIndex <code>HUVMVirtualDkc.vBoxIndex</code>
     */
    public void setVboxIndex(HUVMvboxIndex vBoxIndex) { this.vboxIndex = vBoxIndex; }

	/* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_HUVMVirtualDkc#setRobjVboxIndex(lanvivan.common.Robj_interface_HUVMvboxIndex)
	 */
	public void setRobjVboxIndex(Robj_interface_HUVMvboxIndex boxIndex) {
		// Cast throws ClassCastException unless the argument is an HUVMvboxIndex.
		this.vboxIndex= (HUVMvboxIndex)boxIndex;
	}

	/**
     * setter vProductName
     * @param vProductName <code>HUVMVirtualDkc.vProductName</code>
     */
    public void setVProductName(String vProductName) { this.vProductName = vProductName; }
    
    /**
     * setter vModel
     * @param vModel <code>HUVMVirtualDkc.vModel</code>
     */
    public void setVModel(byte[] vModel) { this.vModel = vModel; }
    
    /**
     * setter vSerialNo
     * @param vSerialNo <code>HUVMVirtualDkc.vSerialNo</code>
     */
    public void setVSerialNo(long vSerialNo) { this.vSerialNo = vSerialNo; }
    
    /**
     * setter rsgList
     * @param rsgList <code>HUVMVirtualDkc.rsgList</code>
     */
    public void setrsgList(RSGIndex[] rsgList) { this.rsgList = rsgList; }

	/* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_HUVMVirtualDkc#getRobjRsgList()
	 */
	public Robj_interface_RSGIndex[] getRobjRsgList() {
		// Builds a new array each call, so callers may resize or reorder it without touching
		// rsgList; the elements themselves are shared.
		Robj_interface_RSGIndex[] rObjs= null;
		if(rsgList!=null){
			rObjs= new Robj_interface_RSGIndex[rsgList.length];
			for(int i=0;i<rsgList.length;i++)
				rObjs[i] = (Robj_interface_RSGIndex) rsgList[i];
		}else
			rObjs= new Robj_interface_RSGIndex[0];
		return rObjs;
	}
}
