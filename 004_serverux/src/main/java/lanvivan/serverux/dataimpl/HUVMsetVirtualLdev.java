/*
 * Adds an integer result to the inherited fields. clone gives a shallow copy, so any object fields
 * of the copy refer to the same objects as the original.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMsetVirtualLdev;

public class HUVMsetVirtualLdev extends HUVMVirtualLdev implements Serializable, Cloneable, Robj_interface_HUVMsetVirtualLdev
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
    try {
      return super.clone();
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }
}
