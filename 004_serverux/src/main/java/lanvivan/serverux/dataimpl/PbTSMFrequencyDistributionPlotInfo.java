/*
 * One plot point of a frequency distribution: average IO, summed IO and summed page count as
 * longs, each set through a setter; TierInfoPerPbTSMMonitor holds an array of these through the
 * shared interface type.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_PbTSMFrequencyDistributionPlotInfo;

/**
 * 頻度分布のプロット1点
 */
@SuppressWarnings("serial")
public class PbTSMFrequencyDistributionPlotInfo implements Serializable, Robj_interface_PbTSMFrequencyDistributionPlotInfo {
	protected long lAverageIO;
	protected long lSumIO;
	protected long lSumPage;
	public void setLAverageIO(long value)	{	lAverageIO = value;	}
	public void setLSumIO(long value)	{	lSumIO = value;	}
	public void setLSumPage(long value)	{	lSumPage = value;	}
}
