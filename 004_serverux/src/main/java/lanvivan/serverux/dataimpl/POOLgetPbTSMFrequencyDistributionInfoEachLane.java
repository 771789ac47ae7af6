/*
 * Holds the frequency distribution result for one tier: tier level, error code, monitor period,
 * page size, IOPH, the per-monitor entries and the tier's plot list.
 * POOLgetPbTSMFrequencyDistributionEachLane_OUT assigns the public fields directly while parsing,
 * and the getters expose them through the plain and Sx interfaces.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.Date;

import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLane;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLaneSx;
import lanvivan.common.Robj_interface_PbTSMFrequencyDistributionPlotInfo;
import lanvivan.common.Robj_interface_TierInfoPerPbTSMMonitor;
import lanvivan.common.Robj_interface_TierInfoPerPbTSMMonitorSx;

public class POOLgetPbTSMFrequencyDistributionInfoEachLane implements 
	Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLane, Robj_interface_POOLgetPbTSMFrequencyDistributionInfoEachLaneSx, Serializable {

	public long lErrorCode;
	public long lPageSize;
	public Date monitorEndTime;
	public Date monitorStartTime;
	public short sTierLevel;
	public long lIOPH;
	public PbTSMFrequencyDistributionPlotInfo[] plotInfoList;
	public TierInfoPerPbTSMMonitor[] pbtsmMonitorList;
	/**
	 * The reply parser fills this with the same elements as pbtsmMonitorList, so the two getters
	 * return separate arrays with identical contents.
	 */
	public TierInfoPerPbTSMMonitor[] pbtsmMonitorListSx;
	public Robj_interface_PbTSMFrequencyDistributionPlotInfo[] getObjFrequencyDistributionPlotInfo() { return plotInfoList; }
	public Robj_interface_TierInfoPerPbTSMMonitor[] getObjTierInfoPerMonitor() { return pbtsmMonitorList; }
	public Robj_interface_TierInfoPerPbTSMMonitorSx[] getObjTierInfoPerMonitorSx() { return pbtsmMonitorListSx; }
	public long getLErrorCode() { return lErrorCode; }
	public long getLPageSize() { return lPageSize; }
	public long getLIOPH() { return lIOPH; }
	public Date getMonitorEndTime() { return monitorEndTime; }
	public Date getMonitorStartTime() { return monitorStartTime; }
	public short getSTierLevel() { return sTierLevel; }
	
}
