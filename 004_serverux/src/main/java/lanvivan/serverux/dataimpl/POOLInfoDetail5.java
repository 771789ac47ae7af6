/*
 * Extended per-pool detail record for Robj_interface_POOLInfoDetailSx, filled field by field
 * through setters; like POOLInfoDetail it offers no getters, so values are read only by
 * same-package or subclass code. It widens the basic pool detail with page counts, tiering and
 * relocation settings, monitor and relocation time windows, shrink progress and result, drive and
 * RAID attributes, two POOLPGKindInfo arrays and a GetTierInfo2 array.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_POOLInfoDetailSx;

/**
 * プールの詳細情報(Sx)
 */
@SuppressWarnings("serial")
public class POOLInfoDetail5 implements Serializable, Robj_interface_POOLInfoDetailSx {
	/**
	 * Shrink status, relocation speed and drive/RAID attributes are stored independently of the
	 * capacity fields below; nothing here derives one from another.
	 */
	protected byte byRelocationSpeed;
	protected byte byShrinkProgress;
	protected byte byShrinkResult;
	protected int iDriveAttribute;
	protected int iRAIDLevel;
	protected long lShrinkError;
	/**
	 * Second PG kind array, kept apart from objPOOLPGKindInfo; its setter stores the caller's
	 * array reference, so later changes to that array show through here.
	 */
	protected POOLPGKindInfo[] objPOOLPGKindInfo2;
	/**
	 * Hours and minutes of the monitor and relocation windows are separate bytes; no range check
	 * is made, so an hour of 25 or a minute of 70 is kept exactly as given.
	 */
	protected byte byMonitorEndPeriodHour;
	protected byte byMonitorEndPeriodMinute;
	protected byte byMonitorStartPeriodHour;
	protected byte byMonitorStartPeriodMinute;
	protected byte byPoolKind;
	protected byte byRelocateEndPeriodHour;
	protected byte byRelocateEndPeriodMinute;
	protected byte byRelocateStartPeriodHour;
	protected byte byRelocateStartPeriodMinute;
	protected int iEmulationType;
	protected int iMaxSubscription;
	protected int iPoolVolNum;
	protected int iTierRelocatePolicy;
	/**
	 * Page counts and size values sit side by side; no code here checks that used values stay
	 * within capacity or that page and size figures agree.
	 */
	protected long lAOUUsed;
	protected long lPageSize;
	protected long lPoolCapa;
	protected long lPoolPages;
	protected long lPoolStatus;
	protected long lPoolUsedPages;
	protected long lPoolUsed;
	/**
	 * Both arrays stay null until their setters run, and the setters keep the caller's array
	 * reference rather than a copy.
	 */
	protected GetTierInfo2[] objGetTierInfo;
	protected POOLPGKindInfo[] objPOOLPGKindInfo;
	protected short sExecutionCycle;
	/**
	 * Threshold, mode and control shorts are stored as given; a short tops out at 32767 and
	 * nothing here validates ranges.
	 */
	protected short sExternalMixCompatible;
	protected short sPoolDepletionThreshold;
	protected short sPoolFixThreshold;
	protected short sPoolGrainSize;
	protected short sPoolId;
	protected short sPoolThresholdMode;
	protected short sPoolThreshold;
	protected short sTierControlInfo;
	/**
	 * One setter per field, each a direct assignment with no validation and no matching getter.
	 */
	public void setByRelocationSpeed(byte value)	{	byRelocationSpeed = value;	}
	public void setByShrinkProgress(byte value)	{	byShrinkProgress = value;	}
	public void setByShrinkResult(byte value)	{	byShrinkResult = value;	}
	public void setIDriveAttribute(int value)	{	iDriveAttribute = value;	}
	public void setIRAIDLevel(int value)	{	iRAIDLevel = value;	}
	public void setLShrinkError(long value)	{	lShrinkError = value;	}
	public void setObjPOOLPGKindInfo2(POOLPGKindInfo[] value)	{	objPOOLPGKindInfo2 = value;	}
	public void setByMonitorEndPeriodHour(byte value)	{	byMonitorEndPeriodHour = value;	}
	public void setByMonitorEndPeriodMinute(byte value)	{	byMonitorEndPeriodMinute = value;	}
	public void setByMonitorStartPeriodHour(byte value)	{	byMonitorStartPeriodHour = value;	}
	public void setByMonitorStartPeriodMinute(byte value)	{	byMonitorStartPeriodMinute = value;	}
	public void setByPoolKind(byte value)	{	byPoolKind = value;	}
	public void setByRelocateEndPeriodHour(byte value)	{	byRelocateEndPeriodHour = value;	}
	public void setByRelocateEndPeriodMinute(byte value)	{	byRelocateEndPeriodMinute = value;	}
	public void setByRelocateStartPeriodHour(byte value)	{	byRelocateStartPeriodHour = value;	}
	public void setByRelocateStartPeriodMinute(byte value)	{	byRelocateStartPeriodMinute = value;	}
	public void setIEmulationType(int value)	{	iEmulationType = value;	}
	public void setIMaxSubscription(int value)	{	iMaxSubscription = value;	}
	public void setIPoolVolNum(int value)	{	iPoolVolNum = value;	}
	public void setITierRelocatePolicy(int value)	{	iTierRelocatePolicy = value;	}
	public void setLAOUUsed(long value)	{	lAOUUsed = value;	}
	public void setLPageSize(long value)	{	lPageSize = value;	}
	public void setLPoolCapa(long value)	{	lPoolCapa = value;	}
	public void setLPoolPages(long value)	{	lPoolPages = value;	}
	public void setLPoolStatus(long value)	{	lPoolStatus = value;	}
	public void setLPoolUsedPages(long value)	{	lPoolUsedPages = value;	}
	public void setLPoolUsed(long value)	{	lPoolUsed = value;	}
	public void setObjGetTierInfo(GetTierInfo2[] value)	{	objGetTierInfo = value;	}
	public void setObjPOOLPGKindInfo(POOLPGKindInfo[] value)	{	objPOOLPGKindInfo = value;	}
	public void setSExecutionCycle(short value)	{	sExecutionCycle = value;	}
	public void setSExternalMixCompatible(short value)	{	sExternalMixCompatible = value;	}
	public void setSPoolDepletionThreshold(short value)	{	sPoolDepletionThreshold = value;	}
	public void setSPoolFixThreshold(short value)	{	sPoolFixThreshold = value;	}
	public void setSPoolGrainSize(short value)	{	sPoolGrainSize = value;	}
	public void setSPoolId(short value)	{	sPoolId = value;	}
	public void setSPoolThresholdMode(short value)	{	sPoolThresholdMode = value;	}
	public void setSPoolThreshold(short value)	{	sPoolThreshold = value;	}
	public void setSTierControlInfo(short value)	{	sTierControlInfo = value;	}
}
