package lanvivan.serverux.dataimpl;

import lanvivan.common.Robj_interface_POOLgetPoolProgress;
import lanvivan.common.Robj_interface_POOLgetPoolProgress_OUT;

/**
 * Parses the pool progress reply into POOLgetPoolProgress records. After a skipped int and the
 * pool count, each record is read in fixed order: pool id, six status and progress shorts, one
 * unused short, the back-end format value, and a trailing int read only to keep the stream
 * aligned.
 */
public class POOLgetPoolProgress_OUT extends SanRmiOutputInterface implements Robj_interface_POOLgetPoolProgress_OUT {
				/**
				 * Null until toObject runs.
				 */
				protected POOLgetPoolProgress[] dataObject;

				protected void toObject(){

								// The leading int is consumed and dropped.
								getINTtoInt();
								int iArrayCnt = getINTtoInt();
								dataObject = new POOLgetPoolProgress[iArrayCnt];
								for( int i = 0; i<iArrayCnt; i++ ){
									dataObject[i] = new POOLgetPoolProgress();
									dataObject[i].setSPoolId((short)getUSHORTtoInt());
									dataObject[i].sTierRebalancePoolStatus		= (short)getUSHORTtoInt();
									dataObject[i].sTierRebalancePoolProgress	= (short)getUSHORTtoInt();
									dataObject[i].sTierRelocatePoolStatus			= (short)getUSHORTtoInt();
									dataObject[i].sTierRelocatePoolProgress		= (short)getUSHORTtoInt();
									dataObject[i].sTierShrinkPoolStatus				= (short)getUSHORTtoInt();
									dataObject[i].sTierShrinkPoolProgress			= (short)getUSHORTtoInt();
									getUSHORTtoInt();	// performance monitor state, not used
									dataObject[i].lBackEndFmt										= getULONGtoLong();
									getINTtoInt();	// not used
								}// end for
				}
	public Robj_interface_POOLgetPoolProgress[] getDataObject(){
					return dataObject;
	}
}
