/*
 * Pairs a drive attribute code with a RAID level code for one PG kind entry; POOLInfoDetail5 keeps
 * two arrays of these.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

/**
 * プールのPG種別情報
 */
@SuppressWarnings("serial")
public class POOLPGKindInfo implements Serializable {
	protected int iDriveAttribute;
	protected int iRAIDLevel;
	public void setIDriveAttribute(int value)	{	iDriveAttribute = value;	}
	public void setIRAIDLevel(int value)	{	iRAIDLevel = value;	}
}
