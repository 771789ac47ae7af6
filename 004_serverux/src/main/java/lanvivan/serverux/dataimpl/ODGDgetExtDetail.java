/*
 * Serializable result for one LDEV: its address, maximum used LBA and extent list, which starts as
 * an empty array.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

public class ODGDgetExtDetail implements Serializable {
	public int cuLdev;
	public byte byLDKC;
	public long lMaxLBA;
	public ODGDgetExtDetailContents[] extDetailContents = new ODGDgetExtDetailContents[0];
}
