/*
 * RCU option settings as eight public int fields, read and written directly and exposed through
 * Robj_interface_RJiRMCPRCUOption, with no validation or logic.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RJiRMCPRCUOption;

/**
 * RCUのオプション
 */
@SuppressWarnings("serial")
public class RMCPRCUOption implements Serializable, Robj_interface_RJiRMCPRCUOption {
	public int ESCONorFIBRE;
	public int FreezeOption;
	public int Kind;
	public int NumofMimPath;
	public int RCUIncident;
	public int RIOMIHTime;
	public int RtTime;
	public int VolSusRep;
}
