/*
 * Write-only view of per-policy page counts with nested per-tier records.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * POOLgetPagesEachPolicyInfo のリモートインタフェース。
 */
public interface Robj_interface_POOLgetPagesEachPolicyInfo extends Serializable {
	void setLPolicyDpvolPages(long inValue);
	void setLPolicyUsedPages(long inValue);
	/**
	 * Accepts any implementation of the tier interface.
	 */
	void setObjTierPagesInfo(Robj_interface_POOLgetPagesEachTierInfo[] tierPagesInfo);
	void setSPolicyId(short inValue);
}
