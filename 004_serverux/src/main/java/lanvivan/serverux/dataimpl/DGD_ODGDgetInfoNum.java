/*
 * A serializable holder of one public int count, iNumber, set directly by callers.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * ODGD返送の情報数
 */
@SuppressWarnings("serial")
public class DGD_ODGDgetInfoNum implements Serializable {
	public int iNumber;
}
