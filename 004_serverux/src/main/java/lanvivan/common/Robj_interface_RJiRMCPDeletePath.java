package lanvivan.common;

import java.io.Serializable;

/**
 * RMCPDeletePath のリモートインタフェース。
 */
public interface Robj_interface_RJiRMCPDeletePath extends Serializable {
}
