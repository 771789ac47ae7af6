/*
 * Write-only remote view of a pool detail record: every member is a setter, so callers working
 * through this type can fill a record but never read it back, and the two array setters take
 * concrete dataimpl classes rather than interfaces.
 */
package lanvivan.common;

import java.io.Serializable;

import lanvivan.serverux.dataimpl.GetTierInfo2;
import lanvivan.serverux.dataimpl.POOLPGKindInfo;

/**
 * POOLInfoDetail5 のリモートインタフェース。
 */
public interface Robj_interface_POOLInfoDetailSx extends Serializable {
	/**
	 * Monitor and relocate windows are each split into separate hour and minute bytes; byte is
	 * signed, so values above 127 cannot be passed.
	 */
	void setByMonitorEndPeriodHour(byte byMonitorEndPeriodHour);
	void setByMonitorEndPeriodMinute(byte byMonitorEndPeriodMinute);
	void setByMonitorStartPeriodHour(byte byMonitorStartPeriodHour);
	void setByMonitorStartPeriodMinute(byte byMonitorStartPeriodMinute);
	void setByPoolKind(byte byPoolKind);
	void setByRelocateEndPeriodHour(byte byRelocateEndPeriodHour);
	void setByRelocateEndPeriodMinute(byte byRelocateEndPeriodMinute);
	void setByRelocateStartPeriodHour(byte byRelocateStartPeriodHour);
	void setByRelocateStartPeriodMinute(byte byRelocateStartPeriodMinute);
	void setIEmulationType(int iEmulationType);
	void setIMaxSubscription(int iMaxSubscription);
	void setIPoolVolNum(int iPoolVolNum);
	void setITierRelocatePolicy(int iTierRelocatePolicy);
	void setLAOUUsed(long lAOUUsed);
	void setLPageSize(long lPageSize);
	void setLPoolCapa(long lPoolCapa);
	void setLPoolPages(long lPoolPages);
	void setLPoolStatus(long lPoolStatus);
	void setLPoolUsedPages(long lPoolUsedPages);
	void setLPoolUsed(long lPoolUsed);
	/**
	 * Takes concrete GetTierInfo2 objects, tying this interface to the dataimpl package.
	 */
	void setObjGetTierInfo(GetTierInfo2[] objGetTierInfo);
	void setObjPOOLPGKindInfo(POOLPGKindInfo[] objPOOLPGKindInfo);
	void setSExecutionCycle(short sExecutionCycle);
	void setSExternalMixCompatible(short sExternalMixCompatible);
	void setSPoolDepletionThreshold(short sPoolDepletionThreshold);
	void setSPoolFixThreshold(short sPoolFixThreshold);
	void setSPoolGrainSize(short sPoolGrainSize);
	void setSPoolId(short sPoolId);
	void setSPoolThresholdMode(short sPoolThresholdMode);
	void setSPoolThreshold(short sPoolThreshold);
	void setSTierControlInfo(short sTierControlInfo);
}
