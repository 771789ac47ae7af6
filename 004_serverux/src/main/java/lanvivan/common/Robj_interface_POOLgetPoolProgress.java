package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPoolProgress のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPoolProgress extends Serializable {
}
