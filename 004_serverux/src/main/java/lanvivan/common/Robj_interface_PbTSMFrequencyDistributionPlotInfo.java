/*
 * Write-only view of one plot point: an average and two sums, all long.
 */
package lanvivan.common;

import java.io.Serializable;

/**
 * PbTSMFrequencyDistributionPlotInfo のリモートインタフェース。
 */
public interface Robj_interface_PbTSMFrequencyDistributionPlotInfo extends Serializable {
	void setLAverageIO(long value);
	void setLSumIO(long value);
	void setLSumPage(long value);
}
