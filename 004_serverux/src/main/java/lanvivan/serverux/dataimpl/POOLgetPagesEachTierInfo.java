/*
 * Holds one tier's id and used page count within a policy; POOLgetPagesEachPolicy_OUT creates
 * three per policy and fills them through the setters.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLgetPagesEachTierInfo;

// Pool-VOL, Tier\8Fî\95ñ\82ðPage\92P\88Ê\82Ås\8FW\82µ\82½f[^\82ÌEntry
public class POOLgetPagesEachTierInfo implements Serializable, Robj_interface_POOLgetPagesEachTierInfo{
	protected short sTierId;
	protected long lTierUsedPages;
	public POOLgetPagesEachTierInfo(){}
	public short getSTierId() {
		return sTierId;
	}
	public long getLTierUsedPages() {
		return lTierUsedPages;
	}
	public void setSTierId(short inValue) {
		sTierId = inValue;
	}
	public void setLTierUsedPages(long inValue) {
		lTierUsedPages = inValue;
	}
}
