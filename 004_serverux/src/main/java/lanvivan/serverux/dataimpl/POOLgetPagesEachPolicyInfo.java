/*
 * Holds one policy's page counts inside a pool: the policy id, the DP-VOL page count, the used
 * page count and a per-tier breakdown. POOLgetPagesEachPolicy_OUT fills each instance through the
 * setters while parsing a reply, and gives each one an array of three tier entries.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLgetPagesEachPolicyInfo;
import lanvivan.common.Robj_interface_POOLgetPagesEachTierInfo;

// Pool-VOL, Policy情報をPage単位で採集したデータのEntry
public class POOLgetPagesEachPolicyInfo implements Serializable, Robj_interface_POOLgetPagesEachPolicyInfo{
	public short sPolicyId;
	public long lPolicyDpvolPages;
	public long lPolicyUsedPages;
	/**
	 * Replaced as a whole by setObjTierPagesInfo and null until then.
	 */
	public Robj_interface_POOLgetPagesEachTierInfo[] objTierPagesInfo;
	public POOLgetPagesEachPolicyInfo(){}
	public short getSPolicyId() {
		return sPolicyId;
	}
	public long getLPolicyDpvolPages() {
		return lPolicyDpvolPages;
	}
	public long getLPolicyUsedPages() {
		return lPolicyUsedPages;
	}
	public Robj_interface_POOLgetPagesEachTierInfo[] getObjTierPagesInfo() {
		return objTierPagesInfo;
	}
	/**
	 * Indexes the stored array directly, so an index outside 0 to length-1 throws
	 * ArrayIndexOutOfBoundsException; arrays built by the reply parser hold indices 0 to 2.
	 */
	public Robj_interface_POOLgetPagesEachTierInfo getObjTierPagesInfo(int index) {
		return objTierPagesInfo[ index ];
	}
	public void setSPolicyId(short inValue) {
		sPolicyId = inValue;
	}
	public void setLPolicyDpvolPages(long inValue) {
		lPolicyDpvolPages = inValue;
	}
	public void setLPolicyUsedPages(long inValue) {
		lPolicyUsedPages = inValue;
	}
	public void setObjTierPagesInfo(Robj_interface_POOLgetPagesEachTierInfo[] tierPagesInfo) {
		objTierPagesInfo = tierPagesInfo;
	}
}
