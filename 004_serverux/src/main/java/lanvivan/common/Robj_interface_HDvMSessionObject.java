package lanvivan.common;

import java.io.Serializable;

/**
 * HDvMSessionObject のリモートインタフェース。
 */
public interface Robj_interface_HDvMSessionObject extends Serializable {
}
