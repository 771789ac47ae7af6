/*
 * A serializable holder of a single public byte, byLDKC, used as request input.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ODGD要求の入力(LDKC)
 */
@SuppressWarnings("serial")
public class DGD_ODGD_input_LDKC implements Serializable {
	public byte byLDKC;
}
