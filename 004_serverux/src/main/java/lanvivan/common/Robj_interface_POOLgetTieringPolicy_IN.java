package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetTieringPolicy_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetTieringPolicy_IN extends Serializable {
}
