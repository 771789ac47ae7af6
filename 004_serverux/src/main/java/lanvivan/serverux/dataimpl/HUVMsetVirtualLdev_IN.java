/*
 * Serializes a request made of an operation code, an entry count and one fixed-layout record per
 * entry of ldevs. HUVMsetVirtualLdev_OUT reads the fields back in the same order.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lanvivan.common.Robj_interface_HUVMsetVirtualLdev_IN;
import lanvivan.serversx.data.RJiLDEVIndex;

public class HUVMsetVirtualLdev_IN extends SanRmiInputInterface implements Serializable, Robj_interface_HUVMsetVirtualLdev_IN
{
  protected int operation;
  /**
   * Starts empty, so with no entries toByte writes only the operation and a count of 0.
   */
  protected List ldevs = new ArrayList();


  protected void toByte()
  {
    setINT(operation);
    int size = ldevs.size();
    setINT(size);
    HUVMsetVirtualLdev ldev;

    for( int count=0; count<size; count++)
    {
      // Each element must be a HUVMsetVirtualLdev, or the cast throws ClassCastException.
      ldev = (HUVMsetVirtualLdev)ldevs.get(count);

      setUCHAR(ldev.getSLDKC());
      setUCHAR(ldev.getSCU());
      setUCHAR(ldev.getSLDEV());
      // Placeholder 0 in the slot that HUVMsetVirtualLdev_OUT reads back as the vbox ID.
      setUSHORT(0);
      setUSHORT(ldev.getVEmulation());

      setUSHORT(ldev.getVSsid());
      RJiLDEVIndex rJiLDEVIndex = ldev.getVirtualLdev();
      // Writes three zero bytes when no virtual LDEV is set, so every record keeps the same
      // length.
      if( rJiLDEVIndex == null )
      {
        setUCHAR(0);
        setUCHAR(0);
        setUCHAR(0);
      }
      else
      {
        setUCHAR(rJiLDEVIndex.getSLDKC());
        setUCHAR(rJiLDEVIndex.getSCU());
        setUCHAR(rJiLDEVIndex.getSLDEV());
      }

      setUSHORT(ldev.getVLuse());
      setUSHORT(ldev.getVAttr());
      setUSHORT(ldev.getVAttrHuvm());
      setUSHORT(ldev.getVInfflag());

      //結果欄は-1で送る
      setINT(0xFFFFFFFF);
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
