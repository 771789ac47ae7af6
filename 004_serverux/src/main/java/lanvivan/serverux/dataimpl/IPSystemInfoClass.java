/*
 * Holds name, contact and location strings, all three set together by
 * nSetIPSgetSystemInfoDataClass.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class IPSystemInfoClass implements Serializable{
	
	public String szName;
	public String szContact;
	public String szLocation;
	
	
	public void nSetIPSgetSystemInfoDataClass(String name, String contact, String location){
		this.szName = name;
		this.szContact = contact;
		this.szLocation = location;
	}
}
