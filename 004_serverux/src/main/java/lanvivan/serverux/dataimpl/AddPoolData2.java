/*
 * A serializable holder for the attributes of a pool to add, kept in public fields and read
 * through the getters the implemented interface calls. Nothing here checks ranges or consistency,
 * so values reach callers exactly as they were assigned.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_AddPoolDataSx;
import lanvivan.common.Robj_interface_PoolVolDataSx;

/**
 * プール追加(POOLsetAddPool2)のプール属性
 */
@SuppressWarnings("serial")
public class AddPoolData2 implements Serializable, Robj_interface_AddPoolDataSx {
	/**
	 * Monitoring and relocation windows are stored as separate hour and minute bytes; no hour or
	 * minute range is checked here.
	 */
	public byte byMonitorEndPeriodHour;
	public byte byMonitorEndPeriodMinute;
	public byte byMonitorStartPeriodHour;
	public byte byMonitorStartPeriodMinute;
	public byte byPoolKind;
	public byte byRelocateEndPeriodHour;
	public byte byRelocateEndPeriodMinute;
	public byte byRelocateStartPeriodHour;
	public byte byRelocateStartPeriodMinute;
	public byte byRelocationSpeed;
	public int iMaxSubscription;
	public int iTierRelocatePolicy;
	/**
	 * lErrorCode has no getter in this class, so it can only be read through the public field.
	 */
	public long lErrorCode;
	/**
	 * The pool volume array is held by reference; whoever assigned it and every caller of its
	 * getter share the same array.
	 */
	public Robj_interface_PoolVolDataSx[] objPoolVolData;
	public short sExecutionCycle;
	public short sPoolDepletionThreshold;
	public short sPoolFixThreshold;
	public short sPoolGrainSize;
	public short sPoolId;
	public short sPoolThreshold;
	public short sPoolThresholdMode;
	public short sTierControlInfo;
	/**
	 * Each getter returns its field unchanged; its name is the field name with the first letter
	 * capitalized, for example iMaxSubscription gives getIMaxSubscription.
	 */
	public byte getByMonitorEndPeriodHour()	{	return byMonitorEndPeriodHour;	}
	public byte getByMonitorEndPeriodMinute()	{	return byMonitorEndPeriodMinute;	}
	public byte getByMonitorStartPeriodHour()	{	return byMonitorStartPeriodHour;	}
	public byte getByMonitorStartPeriodMinute()	{	return byMonitorStartPeriodMinute;	}
	public byte getByPoolKind()	{	return byPoolKind;	}
	public byte getByRelocateEndPeriodHour()	{	return byRelocateEndPeriodHour;	}
	public byte getByRelocateEndPeriodMinute()	{	return byRelocateEndPeriodMinute;	}
	public byte getByRelocateStartPeriodHour()	{	return byRelocateStartPeriodHour;	}
	public byte getByRelocateStartPeriodMinute()	{	return byRelocateStartPeriodMinute;	}
	public byte getByRelocationSpeed()	{	return byRelocationSpeed;	}
	public int getIMaxSubscription()	{	return iMaxSubscription;	}
	public int getITierRelocatePolicy()	{	return iTierRelocatePolicy;	}
	/**
	 * Returns the stored array itself, not a copy, so changes to its elements are seen by every
	 * holder.
	 */
	public Robj_interface_PoolVolDataSx[] getObjPoolVolData()	{	return objPoolVolData;	}
	public short getSExecutionCycle()	{	return sExecutionCycle;	}
	public short getSPoolDepletionThreshold()	{	return sPoolDepletionThreshold;	}
	public short getSPoolFixThreshold()	{	return sPoolFixThreshold;	}
	public short getSPoolGrainSize()	{	return sPoolGrainSize;	}
	public short getSPoolThresholdMode()	{	return sPoolThresholdMode;	}
	public short getSPoolThreshold()	{	return sPoolThreshold;	}
	public short getSTierControlInfo()	{	return sTierControlInfo;	}
	public short getSPoolId()	{	return sPoolId;	}
}
