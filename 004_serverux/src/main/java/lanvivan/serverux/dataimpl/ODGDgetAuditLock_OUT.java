/*
 * Reads one INT from the reply into an ODGDAuditLock. Only the exact value LOCK_ON sets lockStatus
 * true; any other value, including one with extra bits besides 0x80000000, sets it false.
 */
package lanvivan.serverux.dataimpl;

public class ODGDgetAuditLock_OUT extends SanRmiOutputInterface{


	ODGDAuditLock getAudit = new ODGDAuditLock(); 
	
	// Audit Log LockのONステータス。
	public final static int LOCK_ON = 0x80000000;
	
	/**
	 * @see lanvivan.serverux.dataimpl.SanRmiOutputInterface#toObject()
	 */
	@Override
	protected void toObject() {
		int test = 0;
		
		test = getINTtoInt();
		if( test == LOCK_ON ){
			getAudit.lockStatus = true;
		}else{
			getAudit.lockStatus = false;
		}

		
	}

	/**
	 * Returns the same stored instance each time, not a copy.
	 */
	public ODGDAuditLock getAuditLock(){
		return getAudit;
	}
	
	
}
