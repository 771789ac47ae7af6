/*
 * Serializable value holder for one pool's monitor state and tier-relocation state, exposed
 * through two read interfaces. Every field is public and also has a plain getter and setter, so
 * direct writes and setter calls update the same storage. POOLgetPbTSMMonitorOperationInfo_OUT
 * creates one instance per pool and fills it through the setters in stream order.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.Date;

import lanvivan.common.Robj_interface_POOLgetPbTSMMonitorOperationInfo;
import lanvivan.common.Robj_interface_POOLgetPbTSMMonitorOperationInfoSx;

/**
 * POOLgetPbTSMMonitorOperationInfo
 *
 */
public class POOLgetPbTSMMonitorOperationInfo
				implements Serializable, Robj_interface_POOLgetPbTSMMonitorOperationInfo,
				Robj_interface_POOLgetPbTSMMonitorOperationInfoSx
{

				public short 	sPoolId;
				/**
				 * Kept as a long so the unsigned value read by getULONGtoLong fits without turning
				 * negative.
				 */
				public long		lErrorCode;
				public short		sMonitorSideState;
				public short		sPerformanceMonitorState;
				/**
				 * Built by the reply parser from a stream value multiplied by 1000; null until
				 * set.
				 */
				public Date		monitorStartTime;
				public Date		monitorEndTime;
				public short		sTierRelocateStatus;
				public short		sTierRelocateProgress;
				public short		sTierRelocateUseMonitor;
				/**
				 * Filled from an unsigned long read, like the error code.
				 */
				public long		lRelocationSpeedRate;


				public short getSPoolId(){return sPoolId;}
				public long getLErrorCode(){return lErrorCode;}
				public short getSMonitorSideState(){return sMonitorSideState;}
				public short getSPerformanceMonitorState(){return sPerformanceMonitorState;}
				/**
				 * The stored Date is returned as is, so the caller and this holder share one
				 * object.
				 */
				public Date getMonitorStartTime(){return monitorStartTime;}
				public Date getMonitorEndTime(){return monitorEndTime;}
				public short getSTierRelocateStatus(){return sTierRelocateStatus;}
				public short getSTierRelocateProgress(){return sTierRelocateProgress;}
				public short getSTierRelocateUseMonitor(){return sTierRelocateUseMonitor;}
				public long getLRelocationSpeedRate(){return lRelocationSpeedRate;}

				/**
				 * Setters store values without checks; the parser passes shorts cast from unsigned
				 * 16-bit reads, so stream values above 32767 arrive negative.
				 */
				public void setSPoolId( short vio){this.sPoolId = vio;}
				public void setLErrorCode( long vio){this.lErrorCode = vio;}
				public void setSMonitorSideState( short vio){this.sMonitorSideState = vio;}
				public void setSPerformanceMonitorState( short vio){this.sPerformanceMonitorState = vio;}
				public void setMonitorStartTime( Date vio){this.monitorStartTime = vio;}
				public void setMonitorEndTime( Date vio){this.monitorEndTime = vio;}
				public void setSTierRelocateStatus( short vio){this.sTierRelocateStatus = vio;}
				public void setSTierRelocateProgress( short vio){this.sTierRelocateProgress = vio;}
				public void setSTierRelocateUseMonitor( short vio){this.sTierRelocateUseMonitor = vio;}
				public void setLRelocationSpeedRate( long vio){this.lRelocationSpeedRate = vio;}
}
