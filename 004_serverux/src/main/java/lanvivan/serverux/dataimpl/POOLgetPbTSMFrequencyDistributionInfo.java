/*
 * Holds one frequency distribution result addressed by kind, pool id and the LDKC, CU and LDEV
 * values, with an error code, monitor start and end times, page size, IOPH, and arrays of
 * per-monitor tier data and plots. The class has getters but no setters, so its public fields are
 * filled by direct assignment, and it answers both the plain and Sx interfaces.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.Date;

import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfo;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx;
import lanvivan.common.Robj_interface_PbTSMFrequencyDistributionPlotInfo;
import lanvivan.common.Robj_interface_TierInfoPerPbTSMMonitor;
import lanvivan.common.Robj_interface_TierInfoPerPbTSMMonitorSx;

public class POOLgetPbTSMFrequencyDistributionInfo implements Serializable, Robj_interface_POOLgetPbTSMFrequencyDistributionInfo, Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx {

	public byte byKind;
	public short sPoolId;
	public short sLDKC;
	public short sCU;
	public short sLDEV;
	public long lErrorCode;
	public Date MonitorStartTime;
	public Date MonitorEndTime;
	public long lPageSize;
	public long lIOPH;
	public Robj_interface_TierInfoPerPbTSMMonitor[] objTierInfoPerMonitor;
	/**
	 * A separate array from objTierInfoPerMonitor; each of the two getters returns only its own
	 * field.
	 */
	public Robj_interface_TierInfoPerPbTSMMonitorSx[] objTierInfoPerMonitorSx;
	public Robj_interface_PbTSMFrequencyDistributionPlotInfo[] objFrequencyDistributionPlotInfo;

	public byte getByKind() { return byKind; }
	public short getSPoolId() { return sPoolId; }
	public short getSLDKC() { return sLDKC; }
	public short getSCU() { return sCU; }
	public short getSLDEV() { return sLDEV; }
	public long getLErrorCode() { return lErrorCode; }
	public Date getMonitorStartTime() { return MonitorStartTime; }
	public Date getMonitorEndTime() { return MonitorEndTime; }
	public long getLPageSize() { return lPageSize; }
	public long getLIOPH() { return lIOPH; }
	public Robj_interface_TierInfoPerPbTSMMonitor[] getObjTierInfoPerMonitor() { return objTierInfoPerMonitor; }
	public Robj_interface_TierInfoPerPbTSMMonitorSx[] getObjTierInfoPerMonitorSx() { return objTierInfoPerMonitorSx; }
	public Robj_interface_PbTSMFrequencyDistributionPlotInfo[] getObjFrequencyDistributionPlotInfo() { return objFrequencyDistributionPlotInfo; }
}
