/*
 * Pool record carrying the CLPR entries of one pool; the pool id comes from POOLIndex, and
 * POOLgetPoolCLPRInfo_OUT fills both.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * CLPR
 *
 */

public class POOLgetPoolCLPRInfo extends POOLIndex	implements Serializable{
	public POOLCLPRInfo[] objPoolCLPRInfo;

	/*FullAccess用Getメソッド*/
	public POOLCLPRInfo[] getObjPoolCLPRInfo(){return objPoolCLPRInfo;}

	public void setObjPoolCLPRInfo(POOLCLPRInfo[] poolCLPRInfo){this.objPoolCLPRInfo = poolCLPRInfo;}
}
