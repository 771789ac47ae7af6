/*
 * Request for the audit-lock query; toByte writes no bytes, so it carries no parameters.
 */
package lanvivan.serverux.dataimpl;

public class ODGDgetAuditLock_IN extends SanRmiInputInterface {

	/**
	 * @see lanvivan.serverux.dataimpl.SanRmiInputInterface#toByte()
	 */
	@Override
	protected void toByte() {
		// 送信パラメータなし
	}
	
}
