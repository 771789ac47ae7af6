/*
 * Builds the tiering policy list request; toByte writes no bytes, so the request body is empty.
 */
package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetTieringPolicy_IN;

public class POOLgetTieringPolicy_IN 	extends SanRmiInputInterface
								implements Robj_interface_POOLgetTieringPolicy_IN 
{
	protected void toByte()
	{
		//送信する入力データはない
    }
}
