/*
 * Serializable carrier for a single server-type code, set by SetAuditFTPExecData.
 */
package lanvivan.serverux.data;

import java.io.Serializable;

public class SetAuditFTPExec implements Serializable{
	public int iServType;					// サーバ種別

	public void SetAuditFTPExecData(	int iServType	){
			
		this.iServType = iServType;
	}

	public int getIServType(){
		return iServType;
	}	
	
}
