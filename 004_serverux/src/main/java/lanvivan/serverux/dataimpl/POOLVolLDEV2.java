/*
 * Pool volume LDEV record with public fields, including the tier it belongs to and an external
 * LDEV attribute; it implements both the basic and Sx LDEV interfaces, and POOLVolLDEV extends it
 * without adding anything.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLVolLDEV;
import lanvivan.common.Robj_interface_POOLVolLDEVSx;

/**
 * プールボリュームのLDEV(所属階層付き)
 */
@SuppressWarnings("serial")
public class POOLVolLDEV2 implements Serializable, Robj_interface_POOLVolLDEV, Robj_interface_POOLVolLDEVSx {
	public long lLDEVControlFlag;
	public long lLDEVStatus;
	public long lPoolVolPages;
	public short sBelongTier;
	public short sCU;
	public short sExtLDEVAttribute;
	public short sLDEV;
	public short sLDKC;
}
