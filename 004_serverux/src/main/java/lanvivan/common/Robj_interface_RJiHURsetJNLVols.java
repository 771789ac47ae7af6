package lanvivan.common;

import java.io.Serializable;

/**
 * HURsetJNLVols のリモートインタフェース。
 */
public interface Robj_interface_RJiHURsetJNLVols extends Serializable {
}
