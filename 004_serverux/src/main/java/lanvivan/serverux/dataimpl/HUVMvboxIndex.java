/*
 * Holds a single vbox ID, set by HUVMsetVirtualLdev_OUT from a USHORT in the reply.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMvboxIndex;

public class HUVMvboxIndex implements Serializable, Robj_interface_HUVMvboxIndex
{
  protected int vboxId;


  public int getVboxId()
  {
    return this.vboxId;
  }


  public void setVboxId( int param )
  {
    this.vboxId = param;
  }

}
