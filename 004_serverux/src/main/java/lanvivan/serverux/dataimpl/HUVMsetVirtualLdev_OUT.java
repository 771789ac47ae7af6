/*
 * Parses a reply into an operation code and a list of HUVMsetVirtualLdev records. Each field is
 * read in the same order and width that HUVMsetVirtualLdev_IN writes it, and the per-entry result
 * goes into rslt.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_HUVMsetVirtualLdev_OUT;
import lanvivan.serversx.data.RJiLDEVIndex;

public class HUVMsetVirtualLdev_OUT extends SanRmiOutputInterface implements Serializable, Robj_interface_HUVMsetVirtualLdev_OUT
{

  protected int operation;
  protected List ldevs;

  protected void toObject()
  {
    int iFieldCount = 0;
    operation = getINTtoInt();
    iFieldCount = getINTtoInt();

    // Sized by the count read just above; a count of 0 leaves an empty list, not null.
    ldevs = new ArrayList(iFieldCount);

    HUVMsetVirtualLdev ldev;
    HUVMvboxIndex index;
    RJiLDEVIndex rJiLDEVIndex;
    for( int i=0; i<iFieldCount; i++ )
    {
      ldev = new HUVMsetVirtualLdev();

      ldev.setSLDKC( getUCHARtoShort() );
      ldev.setSCU( getUCHARtoShort() );
      ldev.setSLDEV( getUCHARtoShort() );

      // The USHORT slot that the request fills with 0 comes back here as the vbox ID.
      index = new HUVMvboxIndex();
      index.setVboxId((short)getUSHORTtoInt());
      ldev.setVboxIndex(index);

      ldev.setVEmulation((short)getUSHORTtoInt());

      ldev.setVSsid((short)getUSHORTtoInt());
      rJiLDEVIndex = new RJiLDEVIndex();
      rJiLDEVIndex.setSLDKC( getUCHARtoShort() );
      rJiLDEVIndex.setSCU( getUCHARtoShort() );
      rJiLDEVIndex.setSLDEV( getUCHARtoShort() );
      ldev.setVirtualLdev(rJiLDEVIndex);


      // The casts keep only the low bits: a USHORT of 0x0105 becomes byte 5, and one of 65535
      // becomes short -1.
      ldev.setVLuse( (byte)getUSHORTtoInt() );
      ldev.setVAttr( (short)getUSHORTtoInt() );
      ldev.setVAttrHuvm( (short)getUSHORTtoInt() );
      ldev.setVInfflag( (short)getUSHORTtoInt() );

      // Each entry's result code is read last and set directly on the field.
      ldev.rslt = getINTtoInt();

      ldevs.add( ldev );
    }
  }


  public int getOperation()
  {
    return this.operation;
  }

  public List getLdevs()
  {
    return this.ldevs;
  }


  public void setOperation( int param )
  {
    this.operation = param;
  }

  public void setLdevs( List param )
  {
    this.ldevs = param;
  }

}
