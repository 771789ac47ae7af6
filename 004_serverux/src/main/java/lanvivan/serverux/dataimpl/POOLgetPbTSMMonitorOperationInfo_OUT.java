/*
 * Parses the monitor operation info reply into one POOLgetPbTSMMonitorOperationInfo per pool.
 * toObject skips a leading int, reads the pool count, then reads each pool's fields back to back
 * with no padding skips, so the read order here is the wire layout. Start and end times are
 * multiplied by 1000 to give Date milliseconds.
 */
package lanvivan.serverux.dataimpl;

import java.util.Date;

import lanvivan.common.Robj_interface_POOLgetPbTSMMonitorOperationInfoSx;
import lanvivan.common.Robj_interface_POOLgetPbTSMMonitorOperationInfoSx_OUT;

/**
 * POOLgetPbTSMMonitorOperationInfo_OUT
 *
 */
public class POOLgetPbTSMMonitorOperationInfo_OUT extends SanRmiOutputInterface implements Robj_interface_POOLgetPbTSMMonitorOperationInfoSx_OUT {
				public POOLgetPbTSMMonitorOperationInfo[] DataObject;

				protected void toObject(){
								// A stream value of 30 becomes Date(30000), thirty seconds after
								// the epoch.
								final long _1OVER1000 = 1000;

								long 	toMillion;

                                long IntQuantityDataNotVaildWinZapLong;

								// POOLgetPbTSMMonitorOperationInfo[]
								getINTtoInt();
                                // The count arrives as an unsigned long; values past
                                // Integer.MAX_VALUE turn negative in the int cast below and make
                                // the array allocation throw.
                                IntQuantityDataNotVaildWinZapLong = getULONGtoLong();
                                int iArrayCnt;
                                iArrayCnt = (int)IntQuantityDataNotVaildWinZapLong;

                                DataObject = new POOLgetPbTSMMonitorOperationInfo[iArrayCnt];

								for( int i = 0; i<iArrayCnt; i++ ){
									DataObject[i] = new POOLgetPbTSMMonitorOperationInfo();
									DataObject[i].setSPoolId( (short)getUSHORTtoInt() );
									IntQuantityDataNotVaildWinZapLong = getULONGtoLong();
									DataObject[i].setLErrorCode(IntQuantityDataNotVaildWinZapLong);
									// Holds the monitor side state; unsigned short values above
									// 32767 turn negative in the short cast.
									short arrysize = (short)getUSHORTtoInt();
									DataObject[i].setSMonitorSideState(arrysize);
									short arrysize1 = (short)getUSHORTtoInt();
									DataObject[i].setSPerformanceMonitorState(arrysize1);
									toMillion = getULONGtoLong()*_1OVER1000;
									DataObject[i].setMonitorStartTime( new Date(toMillion) );
									toMillion = getULONGtoLong()*_1OVER1000;
									DataObject[i].setMonitorEndTime( new Date(toMillion) );

									// Three more unsigned shorts follow in order: relocate status,
									// relocate progress and the relocate use-monitor value.
									short arrysize2 = (short)getUSHORTtoInt();
									DataObject[i].setSTierRelocateStatus(arrysize2);
									short arrysize3 = (short)getUSHORTtoInt();
									DataObject[i].setSTierRelocateProgress(arrysize3);
									short arrysize5 = (short)getUSHORTtoInt();
									DataObject[i].setSTierRelocateUseMonitor(arrysize5);
									// The final unsigned long of each record is the relocation
									// speed rate.
									IntQuantityDataNotVaildWinZapLong = getULONGtoLong();
									DataObject[i].setLRelocationSpeedRate(IntQuantityDataNotVaildWinZapLong);
								}// end for
                }


				/**
				 * Returns null before toObject has run.
				 */
				public Robj_interface_POOLgetPbTSMMonitorOperationInfoSx[] getDataObject() {
								return DataObject;
				}
}
