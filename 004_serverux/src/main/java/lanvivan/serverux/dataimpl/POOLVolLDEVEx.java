/*
 * Carries the same control flag, status, page count and LDKC, CU, LDEV fields as POOLVolLDEV2,
 * minus the tier and external-attribute fields, and implements only the basic interface.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLVolLDEV;

/**
 * プールボリュームのLDEV(Ex)
 */
@SuppressWarnings("serial")
public class POOLVolLDEVEx implements Serializable, Robj_interface_POOLVolLDEV {
	public long lLDEVControlFlag;
	public long lLDEVStatus;
	public long lPoolVolPages;
	public short sCU;
	public short sLDEV;
	public short sLDKC;
}
