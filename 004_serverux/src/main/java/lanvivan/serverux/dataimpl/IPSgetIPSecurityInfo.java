/*
 * Bundles a permission flag, an array of manager IPSIPDataClass entries and an array of community
 * entries. nSetIPSgetIPSecurityInfo sets all three at once and keeps the arrays by reference.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class IPSgetIPSecurityInfo implements Serializable{
	
	public int nPermissionFlag;
	public IPSIPDataClass[] managerIPClass;
	public IPSgetCommunityDataClass[] communityDataClass;
	
	public void nSetIPSgetIPSecurityInfo(int nFlag, IPSIPDataClass[] ipClass, IPSgetCommunityDataClass[] communityClass){
		this.nPermissionFlag = nFlag;
		this.managerIPClass = ipClass;
		this.communityDataClass = communityClass;
	}
}
