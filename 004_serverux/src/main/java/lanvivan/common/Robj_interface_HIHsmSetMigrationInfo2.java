package lanvivan.common;

import java.io.Serializable;

/**
 * HIHsmSetMigrationInfo2 のリモートインタフェース。
 */
public interface Robj_interface_HIHsmSetMigrationInfo2 extends Serializable {
}
