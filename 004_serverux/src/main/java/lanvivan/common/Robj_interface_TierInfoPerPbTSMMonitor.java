/*
 * Write-only view of per-tier monitor values: a range value, its delta and a utilization.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * TierInfoPerPbTSMMonitor のリモートインタフェース。
 */
public interface Robj_interface_TierInfoPerPbTSMMonitor extends Serializable {
	void setLTierRangeDelta(long value);
	void setLTierRangeValue(long value);
	void setSPerformanceUtilization(short value);
}
