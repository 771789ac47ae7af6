/*
 * Reply for the function-option query; toObject reads no bytes and stores nothing.
 */
package lanvivan.serverux.dataimpl;

public class ODGDgetFuncOption_OUT extends SanRmiOutputInterface{
	
	/**
	 * @see lanvivan.serverux.dataimpl.SanRmiOutputInterface#toObject()
	 */
	@Override
	protected void toObject() {
	}
}
