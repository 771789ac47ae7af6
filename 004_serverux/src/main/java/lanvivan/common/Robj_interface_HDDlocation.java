package lanvivan.common;

import java.io.Serializable;

/**
 * HDDlocation のリモートインタフェース。
 */
public interface Robj_interface_HDDlocation extends Serializable {
}
