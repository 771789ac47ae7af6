/*
 * Plain holder of a community name and its IPSIPDataClass array, set through public fields.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class IPSsetCommunityDataClass implements Serializable {
	
	public String strCommunityName;
	public IPSIPDataClass[] communityIPClass;
}
