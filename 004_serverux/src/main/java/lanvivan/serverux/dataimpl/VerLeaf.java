/*
 * Version tree leaf with one int version number, readable only; nVer stays 0 unless package or
 * subclass code sets it.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_VerLeaf;

/**
 * バージョン情報の葉
 */
@SuppressWarnings("serial")
public class VerLeaf implements Serializable, Robj_interface_VerLeaf {
	protected int nVer;
	public int getNVer()	{	return nVer;	}
}
