/*
 * Serializable remote output that carries an array of mapped external volume entries, each seen
 * through Robj_interface_EXDExternalVolumeSx.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * EXDgetMappedExternalVolume_Fb4PgSx_OUT のリモートインタフェース。
 */
public interface Robj_interface_EXDgetMappedExternalVolume_Fb4PgSx_OUT extends Serializable {
	Robj_interface_EXDExternalVolumeSx[] getExternalVolumeInfo();
}
