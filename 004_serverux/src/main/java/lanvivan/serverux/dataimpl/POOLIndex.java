/*
 * Wraps one pool ID as a short; the field is public and also exposed through a getter and setter
 * for Robj_interface_POOLIndex.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLIndex;

/**
 * プールID
 */
@SuppressWarnings("serial")
public class POOLIndex implements Serializable, Robj_interface_POOLIndex {
	public short sPoolId;
	public short getSPoolId()	{	return sPoolId;	}
	public void setSPoolId(short value)	{	sPoolId = value;	}
}
