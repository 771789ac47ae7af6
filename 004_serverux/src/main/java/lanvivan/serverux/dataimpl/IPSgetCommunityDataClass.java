/*
 * Groups a community name with its array of IPSIPDataClass entries; the setter stores the array by
 * reference.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class IPSgetCommunityDataClass implements Serializable {
	
	public String strCommunityName;
	public IPSIPDataClass[] communityIPClass;
	
	public void nSetIPSgetCommunityDataClass(String strComuniName, IPSIPDataClass[] classIP){
		this.strCommunityName = strComuniName;
		this.communityIPClass = classIP;
	}
}
