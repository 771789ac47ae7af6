/*
 * Version branch whose toArray flattens its child leaves into a plain array of version numbers.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMVer;
import lanvivan.common.Robj_interface_VerLeaf;

/**
 * HUVMverの参照系システムオープン用クラス。
 */
public class HUVMVer
  extends VerBranch
  implements Serializable, Robj_interface_HUVMVer
{
  /**
   * オブジェクトの子要素を配列にして返す。
   * @return 子要素のバージョン値の配列
   */
  public int[]  toArray(){
    // The result has one entry per child from getObjChildren, in the same order, holding each
    // child's getNVer value.
    Robj_interface_VerLeaf[] o= getObjChildren();
    int[] intTmp= new int[o.length];
    for(int i=0;i<intTmp.length;i++){
      intTmp[i]= o[i].getNVer();
    }
    return intTmp;
  }
}
