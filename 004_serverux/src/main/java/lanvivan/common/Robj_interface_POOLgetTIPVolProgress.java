package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetTIPVolProgress のリモートインタフェース。
 */
public interface Robj_interface_POOLgetTIPVolProgress extends Serializable {
}
