/*
 * Sends a single INT of 0 as the request body.
 */
package lanvivan.serverux.dataimpl;

public class LOGgetRelocationLog_IN extends SanRmiInputInterface{

	protected void toByte() {
		setINT(0);
		
		return;
	}

}
