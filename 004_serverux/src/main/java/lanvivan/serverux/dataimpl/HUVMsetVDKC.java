/*
 * Carries a raw list of entries and an integer result on top of the fields inherited from
 * HUVMVirtualDkc. The list is stored by reference, so the caller and this object share it.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.List;

import lanvivan.common.Robj_interface_HUVMsetVDKC;

public class HUVMsetVDKC extends HUVMVirtualDkc implements Serializable,Robj_interface_HUVMsetVDKC
{
  public final static int TOBYTESIZE_VBOX = 27;
  public final static int MAX_PRODUCTNAME = 17;
  public final static int MAX_RSGNAME = 33;
  public final static int MAX_MODEL = 2;

  protected List rsgList;
  protected int rslt;


  public List getRsgs()
  {
    return this.rsgList;
  }
  public int getRslt()
  {
    return this.rslt;
  }


  public void setRsgs( List param )
  {
    this.rsgList = param;
  }
  public void setRslt( int param )
  {
    this.rslt = param;
  }
}
