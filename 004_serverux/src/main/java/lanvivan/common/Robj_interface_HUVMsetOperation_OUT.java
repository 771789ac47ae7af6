package lanvivan.common;

import java.io.Serializable;

/**
 * HUVM_VDKC_Operation_OUT のリモートインタフェース。
 */
public interface Robj_interface_HUVMsetOperation_OUT extends Serializable {
}
