/*
 * Wraps one resource group ID as an int that can only be written, through setRsgId.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_RSGIndex;

/**
 * リソースグループID
 */
@SuppressWarnings("serial")
public class RSGIndex implements Serializable, Robj_interface_RSGIndex {
	protected int rsgId;
	public void setRsgId(int value)	{	rsgId = value;	}
}
