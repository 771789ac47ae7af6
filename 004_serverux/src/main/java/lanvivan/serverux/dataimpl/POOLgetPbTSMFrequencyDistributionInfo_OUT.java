/*
 * Decodes a reply buffer into one record per pool monitor, each holding per-tier frequency
 * distributions plus a pool-wide distribution. toObject reads the stream strictly in order through
 * the inherited get and skip helpers, so every field read and every padding skip must match the
 * sender's layout byte for byte; one missing skip shifts all later fields. Tier and plot arrays
 * are sized by counts in the stream. The stream always reserves eight tier slots and 127 plot
 * slots, so unused slots are skipped to reach the next block.
 */
package lanvivan.serverux.dataimpl;

import java.util.Date;

import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx;
import lanvivan.common.Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx_OUT;

/**
 * POOLgetPbTSMFrequencyDistributionInfo_OUT
 *
 */
public class POOLgetPbTSMFrequencyDistributionInfo_OUT extends SanRmiOutputInterface
                implements Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx_OUT
{
				/**
				 * Null until toObject runs; both getters return this same array.
				 */
				public POOLgetPbTSMFrequencyDistributionInfo[] DataObject;

				protected void toObject(){
								// Stream time values are multiplied by this factor because Date
								// takes milliseconds since the epoch; a value of 60 becomes 60000
								// ms.
								final long _1OVER1000 = 1000;

								long 	toMillion;

								//size of one monitor entry in bytes
								short	sMonitorArraySkipSize			= 2064;

								//size of one plot entry in bytes
								int		iMonitorInfo2ArraySkipSize		= 16;

								//fixed number of monitor slots and plot slots; unused slots are skipped
								int		lTotalItems								= 8;
								// The 2064-byte monitor slot is 32 bytes of tier fields and
								// padding (1+3+4+4+8+2+10) plus these 127 plot slots of 16 bytes
								// each (2032).
								int 	lTotalInfo2Items    		= 127;

								long	lVoidCnt = 0;

								// The leading int is read only to move past it; its value is not
								// kept.
								getINTtoInt();
								// A negative count makes the array allocation below throw
								// NegativeArraySizeException.
								int iArrayCnt = getINTtoInt();
								DataObject = new POOLgetPbTSMFrequencyDistributionInfo[iArrayCnt];

								for( int i = 0; i<iArrayCnt; i++ ){
									DataObject[i] = new POOLgetPbTSMFrequencyDistributionInfo();
									DataObject[i].byKind					= getUCHARtoByte();
									// Pads the one-byte kind out to four bytes before the unsigned
									// short fields.
									skip( 3 );

									DataObject[i].sPoolId				= (short)getUSHORTtoInt();
									DataObject[i].sLDKC					= (short)getUSHORTtoInt();
									DataObject[i].sCU						= (short)getUSHORTtoInt();
									DataObject[i].sLDEV					= (short)getUSHORTtoInt();
									DataObject[i].lErrorCode		= getULONGtoLong();
									toMillion										= getULONGtoLong()*_1OVER1000;
									DataObject[i].MonitorStartTime = new Date(toMillion);
									toMillion										= getULONGtoLong()*_1OVER1000;
									DataObject[i].MonitorEndTime = new Date(toMillion);
									DataObject[i].lPageSize			= getULONGtoLong();
									DataObject[i].lIOPH					= getINT64toLong();
									skip( 4 );
									// Number of filled tier slots, read from one byte so it is at
									// most 255; the stream reserves eight.
									short arrysize 							= getUCHARtoShort();
									skip( 3 );
									// Number of filled pool-wide plot entries; it is read here but
									// those entries are consumed only after all eight tier slots.
									int frequencysize 					= getUSHORTtoInt();
									skip(2);

									//TierInfoPerPbTSMMonitor
									DataObject[i].objTierInfoPerMonitor	= new TierInfoPerPbTSMMonitor[arrysize];
									// The Sx array ends each iteration holding the same objects as
									// the main array.
									DataObject[i].objTierInfoPerMonitorSx	= new TierInfoPerPbTSMMonitor[arrysize];
									for( short iSKIP0 = 0; iSKIP0<arrysize; iSKIP0++ ){
										DataObject[i].objTierInfoPerMonitor[iSKIP0]  		= new TierInfoPerPbTSMMonitor();
										DataObject[i].objTierInfoPerMonitorSx[iSKIP0]		= new TierInfoPerPbTSMMonitor();
										DataObject[i].objTierInfoPerMonitor[iSKIP0].setSPerformanceUtilization(getUCHARtoShort());
										skip( 3 );
										DataObject[i].objTierInfoPerMonitor[iSKIP0].setLTierRangeValue(getULONGtoLong());
										DataObject[i].objTierInfoPerMonitor[iSKIP0].setLTierRangeDelta(getULONGtoLong());
										((TierInfoPerPbTSMMonitor)DataObject[i].objTierInfoPerMonitor[iSKIP0]).setLIOPH(getINT64toLong());
										// Plot count for this tier; its entries follow the ten
										// padding bytes.
										int freqsize = getUSHORTtoInt();
										skip( 10 );
										((TierInfoPerPbTSMMonitor)DataObject[i].objTierInfoPerMonitor[iSKIP0]).objFrequencyDistributionPlotInfo
											= new PbTSMFrequencyDistributionPlotInfo[freqsize];
										for( int j=0; j<freqsize; j++ ){
											((TierInfoPerPbTSMMonitor)DataObject[i].objTierInfoPerMonitor[iSKIP0])
												.objFrequencyDistributionPlotInfo[j]	= new PbTSMFrequencyDistributionPlotInfo();
											((TierInfoPerPbTSMMonitor)DataObject[i].objTierInfoPerMonitor[iSKIP0])
												.objFrequencyDistributionPlotInfo[j].setLSumPage(getULONGtoLong());
											((TierInfoPerPbTSMMonitor)DataObject[i].objTierInfoPerMonitor[iSKIP0])
												.objFrequencyDistributionPlotInfo[j].setLAverageIO(getULONGtoLong());
											((TierInfoPerPbTSMMonitor)DataObject[i].objTierInfoPerMonitor[iSKIP0])
												.objFrequencyDistributionPlotInfo[j].setLSumIO(getINT64toLong());
										}
										// Replaces the object created for the Sx array above, so
										// both arrays then hold the same instance at each index
										// and a change through one is seen through the other.
										DataObject[i].objTierInfoPerMonitorSx[iSKIP0]
											= (TierInfoPerPbTSMMonitor)DataObject[i].objTierInfoPerMonitor[iSKIP0];
                    // plot entries are 16 bytes each
                    lVoidCnt = lTotalInfo2Items-freqsize;
                    // Moves past this tier's unused plot slots; with freqsize 100 that is 27 × 16
                    // = 432 bytes. A freqsize above 127 gives a negative count and nothing is
                    // skipped.
                    if( lVoidCnt > 0 ){
                        skip( lVoidCnt * iMonitorInfo2ArraySkipSize );
                    }
									}

									// Skips whole unused tier slots; with arrysize 3 that is 5 ×
									// 2064 = 10320 bytes, which leaves the stream at the pool-wide
									// plot block.
									lVoidCnt = lTotalItems-arrysize;
									if( lVoidCnt > 0 ){
										skip( lVoidCnt*sMonitorArraySkipSize );
									}

									DataObject[i].objFrequencyDistributionPlotInfo
										= new PbTSMFrequencyDistributionPlotInfo[frequencysize];
									// Pool-wide plot entries use the same 16-byte layout as the
									// per-tier ones.
									for( int iSKIP1 = 0; iSKIP1<frequencysize; iSKIP1++ ){
										DataObject[i].objFrequencyDistributionPlotInfo[iSKIP1]	= new PbTSMFrequencyDistributionPlotInfo();
										DataObject[i].objFrequencyDistributionPlotInfo[iSKIP1].setLSumPage(getULONGtoLong());
										DataObject[i].objFrequencyDistributionPlotInfo[iSKIP1].setLAverageIO(getULONGtoLong());
										DataObject[i].objFrequencyDistributionPlotInfo[iSKIP1].setLSumIO(getINT64toLong());
									}

									// Pads the pool-wide block out to 127 slots, so the next
									// record starts at a fixed offset.
									lVoidCnt = lTotalInfo2Items-frequencysize;
									if( lVoidCnt > 0 ){
										skip ( lVoidCnt*iMonitorInfo2ArraySkipSize );
									}

								}// end for POOLgetPbTSMFrequencyDistributionInfo[]
				}

				/**
				 * @return POOLgetPbTSMFrequencyDistributionInfo[]
				 */
				public POOLgetPbTSMFrequencyDistributionInfo[] getDataObject(){
								return DataObject;
				}

				/**
				 * @return Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx[]
				 */
				public Robj_interface_POOLgetPbTSMFrequencyDistributionInfoSx[] getDataObjectSx(){
								// Returns the same array as getDataObject, typed for the Sx
								// interface.
								return DataObject;
				}
}
