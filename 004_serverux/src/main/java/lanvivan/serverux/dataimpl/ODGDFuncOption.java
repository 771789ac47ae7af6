/*
 * Serializable holder for one bit-flag word; it starts at zero.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class ODGDFuncOption implements Serializable
{
	public int flgSupport = 0;	// ビットフラグ
}
