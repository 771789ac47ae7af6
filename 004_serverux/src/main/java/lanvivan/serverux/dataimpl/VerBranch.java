/*
 * Version tree branch holding child leaves; the array starts empty, so getObjChildren returns a
 * length-0 array rather than null until the protected field is reassigned.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_VerLeaf;

/**
 * バージョン情報の枝(子の一覧)
 */
@SuppressWarnings("serial")
public class VerBranch implements Serializable {
	protected Robj_interface_VerLeaf[] objChildren = new Robj_interface_VerLeaf[0];
	public Robj_interface_VerLeaf[] getObjChildren()	{	return objChildren;	}
}
