/*
 * Per-monitor tier figures: lIOPH, tier range value and delta, performance utilization, and a
 * public array of frequency distribution points typed by interface, so any implementation can be
 * stored. The class serves both the base and Sx tier interfaces; its four scalar fields can only
 * be written, through setters.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_PbTSMFrequencyDistributionPlotInfo;
import lanvivan.common.Robj_interface_TierInfoPerPbTSMMonitor;
import lanvivan.common.Robj_interface_TierInfoPerPbTSMMonitorSx;

/**
 * モニタごとの階層情報
 */
@SuppressWarnings("serial")
public class TierInfoPerPbTSMMonitor implements Serializable, Robj_interface_TierInfoPerPbTSMMonitor, Robj_interface_TierInfoPerPbTSMMonitorSx {
	public Robj_interface_PbTSMFrequencyDistributionPlotInfo[] objFrequencyDistributionPlotInfo;
	protected long lIOPH;
	protected long lTierRangeDelta;
	protected long lTierRangeValue;
	protected short sPerformanceUtilization;
	public void setLIOPH(long value)	{	lIOPH = value;	}
	public void setLTierRangeDelta(long value)	{	lTierRangeDelta = value;	}
	public void setLTierRangeValue(long value)	{	lTierRangeValue = value;	}
	public void setSPerformanceUtilization(short value)	{	sPerformanceUtilization = value;	}
}
