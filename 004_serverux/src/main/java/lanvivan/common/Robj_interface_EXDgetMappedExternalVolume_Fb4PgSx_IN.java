package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetMappedExternalVolume_Fb4PgSx_IN のリモートインタフェース。
 */
public interface Robj_interface_EXDgetMappedExternalVolume_Fb4PgSx_IN extends Serializable {
}
