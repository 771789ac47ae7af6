package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetMappedExternalVolume_Fb4PgEx_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDgetMappedExternalVolume_Fb4Pg_IN extends Serializable {
}
