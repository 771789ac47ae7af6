package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetTIPVolProgress_IN のリモートインタフェース。
 */
public interface Robj_interface_POOLgetTIPVolProgress_IN extends Serializable {
}
