package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetTieringPolicy のリモートインタフェース。
 */
public interface Robj_interface_POOLgetTieringPolicy extends Serializable {
}
