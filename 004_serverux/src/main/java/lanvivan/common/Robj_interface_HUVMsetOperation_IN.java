package lanvivan.common;

import java.io.Serializable;

/**
 * HUVM_VDKC_Operation_IN のリモートインタフェース。
 */
public interface Robj_interface_HUVMsetOperation_IN extends Serializable {
}
