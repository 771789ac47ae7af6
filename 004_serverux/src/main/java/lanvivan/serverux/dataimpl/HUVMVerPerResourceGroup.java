package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HUVMVerPerResourceGroup;

/**
 * HUVMverの参照系システムオープン用クラス。
 */
public class HUVMVerPerResourceGroup
  extends VerLeaf
  implements Serializable, Robj_interface_HUVMVerPerResourceGroup
{
}
