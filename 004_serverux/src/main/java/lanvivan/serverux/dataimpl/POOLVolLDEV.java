package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLVolLDEV;

/**
 * プールボリュームのLDEV
 */
@SuppressWarnings("serial")
public class POOLVolLDEV extends POOLVolLDEV2 implements Serializable, Robj_interface_POOLVolLDEV {

}
