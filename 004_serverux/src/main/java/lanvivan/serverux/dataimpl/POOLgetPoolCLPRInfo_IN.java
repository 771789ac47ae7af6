/*
 * Request with no parameters: toByte writes only a zero int.
 */
package lanvivan.serverux.dataimpl;

/**
 * CLPR
 *
 */

public class POOLgetPoolCLPRInfo_IN extends SanRmiInputInterface	{
	protected void toByte(){
		setINT(0);
	}
}
