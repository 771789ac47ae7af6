/*
 * Extends IPSgetIPSecurityInfo with an IPSystemInfoClass. nSetIPSgetIPSecurityInfoEx assigns the
 * three inherited fields itself rather than calling the superclass setter.
 */
package lanvivan.serverux.dataimpl;

public class IPSgetIPSecurityInfoEx extends IPSgetIPSecurityInfo{
	
	public IPSystemInfoClass SystemInfoclass;
	
	
	public void nSetIPSgetIPSecurityInfoEx(int nFlag, IPSIPDataClass[] ipClass, IPSgetCommunityDataClass[] communityClass, IPSystemInfoClass infoclass){
		this.nPermissionFlag = nFlag;
		this.managerIPClass = ipClass;
		this.communityDataClass = communityClass;
		this.SystemInfoclass = infoclass;
	}
}
