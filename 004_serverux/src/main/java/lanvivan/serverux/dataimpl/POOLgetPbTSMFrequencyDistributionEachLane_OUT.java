/*
 * Parses the frequency distribution reply for one pool into a single
 * POOLgetPbTSMFrequencyDistributionInfo2. After the unit count and version it reads the pool id
 * and tier count, then for each tier a fixed header, a table of eight monitor slots and a table of
 * 127 plot slots. Only the counted slots are decoded and the rest are skipped by size, so the
 * stream position depends on the size constants matching the record layout. Both getters return
 * the same result array.
 */
package lanvivan.serverux.dataimpl;

import java.util.Date;

import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionEachLaneSx_OUT;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionEachLane_OUT;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfo2;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx2;

public class POOLgetPbTSMFrequencyDistributionEachLane_OUT extends SanRmiOutputInterface  
	implements Robj_interface_POOLgetPbTSMFrequencyDistributionEachLane_OUT, Robj_interface_POOLgetPbTSMFrequencyDistributionEachLaneSx_OUT  {
	
	private static final int MAX_TIER_SIZE = 8;
	/**
	 * The fields read for each monitor slot take 32 bytes (1 + 3 + 4 + 4 + 8 + 2 + 10), and its
	 * 127 plots take 127 * 16 = 2032 bytes, giving 2064.
	 */
	private static final int MONITOR_TIER_INFO_STRUCT_SIZE = 2064;
	private static final int MAX_PLOT_SIZE = 127;
	/**
	 * Each plot is two 4-byte values and one 8-byte value, 16 bytes.
	 */
	private static final int PLOT_STRUCT_SIZE = 16;
	
	protected POOLgetPbTSMFrequencyDistributionInfo2[] dataObject;

	protected void toObject() {
		getINTtoInt();      // Number of UNIT
		getULONGtoLong();   // Version

		dataObject = new POOLgetPbTSMFrequencyDistributionInfo2[1];
		POOLgetPbTSMFrequencyDistributionInfo2 p = new POOLgetPbTSMFrequencyDistributionInfo2();
		dataObject[0] = p;

		// part of Header
		p.sPoolId = (short)getUSHORTtoInt();                    // PoolId
		int iNumberOfTIER = getUSHORTtoInt();                   // Number of Tier


		p.freqDistInfo = new POOLgetPbTSMFrequencyDistributionInfoEachLane[iNumberOfTIER];
		
		for (int i = 0; i < iNumberOfTIER; i++) {
			p.freqDistInfo[i] = new POOLgetPbTSMFrequencyDistributionInfoEachLane();
			p.freqDistInfo[i].sTierLevel = (short)getUSHORTtoInt();
			skip( 2 );
			p.freqDistInfo[i].lErrorCode = getULONGtoLong();
			// Times arrive in seconds and are multiplied by 1000 because Date takes milliseconds
			// since the epoch, so 1000 seconds becomes 1,000,000 ms.
			p.freqDistInfo[i].monitorStartTime = new Date( ( getULONGtoLong() * 1000 ) );  // Time
			p.freqDistInfo[i].monitorEndTime = new Date( ( getULONGtoLong() * 1000 ) );
			p.freqDistInfo[i].lPageSize = getULONGtoLong();
			p.freqDistInfo[i].lIOPH = getINT64toLong();
			// Reserved
			skip( 4 );
			// Number of Measurement
			short iNumberOfMeasurement = getUCHARtoShort();
			// Reserved
			skip( 3 );
			// Number of Distribution
			int iNumberOfDistribution = getUSHORTtoInt();
			// Reserved
			skip( 2 );
			
			p.freqDistInfo[i].pbtsmMonitorList = new TierInfoPerPbTSMMonitor[iNumberOfMeasurement];
			p.freqDistInfo[i].pbtsmMonitorListSx = new TierInfoPerPbTSMMonitor[iNumberOfMeasurement];
			
			for (short j = 0; j < iNumberOfMeasurement; j++) {
				p.freqDistInfo[i].pbtsmMonitorList[j] = new TierInfoPerPbTSMMonitor();
				p.freqDistInfo[i].pbtsmMonitorListSx[j] = new TierInfoPerPbTSMMonitor();
				p.freqDistInfo[i].pbtsmMonitorList[j].setSPerformanceUtilization( getUCHARtoShort() );
				skip( 3 );
				p.freqDistInfo[i].pbtsmMonitorList[j].setLTierRangeValue( getULONGtoLong() );
				p.freqDistInfo[i].pbtsmMonitorList[j].setLTierRangeDelta( getULONGtoLong() );
				p.freqDistInfo[i].pbtsmMonitorList[j].setLIOPH( getINT64toLong() );
				
				int iNumberOfTIER2nd = getUSHORTtoInt();
				// Reserved
				skip( 10 );
				
				p.freqDistInfo[i].pbtsmMonitorList[j].objFrequencyDistributionPlotInfo = new PbTSMFrequencyDistributionPlotInfo[iNumberOfTIER2nd];
				
				for (int k = 0; k < iNumberOfTIER2nd; k++) {
					p.freqDistInfo[i].pbtsmMonitorList[j].objFrequencyDistributionPlotInfo[k] = new PbTSMFrequencyDistributionPlotInfo();
					p.freqDistInfo[i].pbtsmMonitorList[j].objFrequencyDistributionPlotInfo[k].setLSumPage( getULONGtoLong() );
					p.freqDistInfo[i].pbtsmMonitorList[j].objFrequencyDistributionPlotInfo[k].setLAverageIO( getULONGtoLong() );
					p.freqDistInfo[i].pbtsmMonitorList[j].objFrequencyDistributionPlotInfo[k].setLSumIO( getINT64toLong() );
				}
				
				// Both lists now hold the same object at index j, so the Sx view sees exactly the
				// data read into pbtsmMonitorList.
				p.freqDistInfo[i].pbtsmMonitorListSx[j] = p.freqDistInfo[i].pbtsmMonitorList[j];
				
				// Skips the plot slots this monitor did not fill; with 2 plots read, 125 * 16 =
				// 2000 bytes are skipped.
				int skipBlock = MAX_PLOT_SIZE - iNumberOfTIER2nd;
				if (skipBlock > 0)
				{
					skip(skipBlock * PLOT_STRUCT_SIZE);					
				}
			}
			
			// Skips the monitor slots beyond the measurement count; with 3 measurements, 5 * 2064
			// = 10320 bytes are skipped.
			int unusedTierCount = MAX_TIER_SIZE - iNumberOfMeasurement;
			if (unusedTierCount > 0)
			{
				skip(unusedTierCount * MONITOR_TIER_INFO_STRUCT_SIZE);
			}
			
			p.freqDistInfo[i].plotInfoList = new PbTSMFrequencyDistributionPlotInfo[iNumberOfDistribution];
			
			for (int j = 0; j < iNumberOfDistribution; j++) {
				p.freqDistInfo[i].plotInfoList[j] = new PbTSMFrequencyDistributionPlotInfo();
				p.freqDistInfo[i].plotInfoList[j].setLSumPage( getULONGtoLong() );
				p.freqDistInfo[i].plotInfoList[j].setLAverageIO( getULONGtoLong() );
				p.freqDistInfo[i].plotInfoList[j].setLSumIO( getINT64toLong() );
			}
			
			// Pads the distribution table the same way; with 10 entries read, 117 * 16 = 1872
			// bytes are skipped before the next tier starts.
			int skipBlock2 = MAX_PLOT_SIZE - iNumberOfDistribution;
			if (skipBlock2 > 0)
			{
				skip(skipBlock2 * PLOT_STRUCT_SIZE);					
			}
		}                                 
	}
	
	public Robj_interface_POOLgetPbTSMFrequencyDistributionInfo2[] getDataObject() { return dataObject; }
	public Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx2[] getDataObjectSx() { return dataObject; }
}
