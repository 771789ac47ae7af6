package lanvivan.common;

import java.io.Serializable;

/**
 * RSGIndex のリモートインタフェース。
 */
public interface Robj_interface_RSGIndex extends Serializable {
}
