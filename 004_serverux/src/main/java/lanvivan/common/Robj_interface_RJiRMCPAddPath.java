package lanvivan.common;

import java.io.Serializable;

/**
 * RMCPAddPath のリモートインタフェース。
 */
public interface Robj_interface_RJiRMCPAddPath extends Serializable {
}
