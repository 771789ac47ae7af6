package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMsetVirtualLdev;

/**
 * One virtual LDEV entry, plus the result code that HUVMsetVirtualLdev_OUT reads back per entry.
 */
public class HUVMsetVirtualLdev extends HUVMVirtualLdev implements Serializable, Robj_interface_HUVMsetVirtualLdev
{
  protected int rslt;


  public int getRslt()
  {
    return this.rslt;
  }


  public void setRslt( int param )
  {
    this.rslt = param;
  }
  /**
   * フィールドをコピーした新しいインスタンスを返します。
   * @return 新しいインスタンス
   */
  public Object clone()
  {
    HUVMsetVirtualLdev copy = new HUVMsetVirtualLdev();
    copy.sLDKC = this.sLDKC;
    copy.sCU = this.sCU;
    copy.sLDEV = this.sLDEV;
    copy.vboxIndex = this.vboxIndex;
    copy.vEmulation = this.vEmulation;
    copy.vSsid = this.vSsid;
    copy.virtualLdev = this.virtualLdev;
    copy.vLuse = this.vLuse;
    copy.vAttr = this.vAttr;
    copy.vAttrHuvm = this.vAttrHuvm;
    copy.vInfflag = this.vInfflag;
    copy.rslt = this.rslt;
    return copy;
  }
}
