/*
 * Pairs the integer iIpVr with an IP address string, both set together by nSetIPSIPDataClass.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class IPSIPDataClass implements Serializable{
	
	public int iIpVr;
	public String strIPAddress;
	
	public void nSetIPSIPDataClass(int iVr, String strIPAddres){
		this.iIpVr = iVr;
		this.strIPAddress = strIPAddres;
	}
}
