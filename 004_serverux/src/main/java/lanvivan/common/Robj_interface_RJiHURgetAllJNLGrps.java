package lanvivan.common;

import java.io.Serializable;

/**
 * RJiHURgetAllJNLGrps のリモートインタフェース。
 */
public interface Robj_interface_RJiHURgetAllJNLGrps extends Serializable {
}
