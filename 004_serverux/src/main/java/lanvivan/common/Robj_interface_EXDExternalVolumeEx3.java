package lanvivan.common;

/**
 * EXDExternalVolumeUPEx のリモートインタフェース。
 */
public interface Robj_interface_EXDExternalVolumeEx3 extends Robj_interface_EXDExternalVolumeEx {
}
