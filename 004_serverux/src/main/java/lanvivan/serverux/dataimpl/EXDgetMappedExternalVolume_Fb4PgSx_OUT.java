/*
 * Decodes the Sx variant of the volume data. The per-volume layout is the same as the Ex variant,
 * plus a one-byte number and a 16-bit value read between scope and the path block. Each record
 * becomes an EXDExternalVolumeUPSx carrying that one-byte number and is stored in
 * mExternalVolumeList. Both getters return the list as Robj_interface_EXDExternalVolumeSx arrays,
 * empty before toObject runs.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDExternalLogicalPathSx;
import lanvivan.common.Robj_interface_EXDExternalVolumeSx;
import lanvivan.common.Robj_interface_EXDgetMappedExternalVolume_Fb4PgSx_OUT;
import lanvivan.serverux.data.StringControl;

/**
 * 仮想ボリューム情報(Fiber)を取得するUseRequestのOUT情報クラス
 * 
 */

public class EXDgetMappedExternalVolume_Fb4PgSx_OUT extends SanRmiOutputInterface 
implements Robj_interface_EXDgetMappedExternalVolume_Fb4PgSx_OUT{

	/**
	 * Widths are a text length plus one. For example, 32 + 1 = 33 for the serial field.
	 */
	private static final int MAX_VENDER = 16+1;
	private static final int MAX_PRODUCT = 16+1;
	private static final int MAX_SERIALID = 32+1;
	private static final int MAX_IDENTITY = 16+1;
	private static final int MAX_DEVICENAME = 16+1;
	
	private ArrayList mExternalVolumeList;
	@Override
	protected void toObject() {
		
		// A count of 0 skips the loop and leaves an empty list.
		int count = getINTtoInt();
		mExternalVolumeList = new ArrayList(count);
		
		for(int i = 0; i < count; i++) {
			int fb4Pg1 = getUSHORTtoInt();
			// Shifts the zero-based index to one-based, as the IN classes subtract one when
			// sending.
			fb4Pg1++;
			
			int fb4Pg2 = getUSHORTtoInt();
			fb4Pg2++;

			String vender = getByteArraytoString(MAX_VENDER);
			String product = getByteArraytoString(MAX_PRODUCT);
			String lid = getByteArraytoString(MAX_SERIALID);
			String identification = getByteArraytoString(MAX_IDENTITY);
			String name = getByteArraytoString(MAX_DEVICENAME);
			
			int volumeStatus = getINTtoInt();
			int lun = getINTtoInt();
			byte lunKind = getUCHARtoByte();
			int vid = getUSHORTtoInt();

			// The 32 bytes are formatted into a single string before the object is built.
			byte[] wwn = new byte[32];
			for(int j = 0; j < 32; j++) {
				wwn[j] = getUCHARtoByte();
			}
			String wwnString = StringControl.getLineFromWWN(wwn);

			short attribute = getUCHARtoShort();
			short scope = getUCHARtoShort();
			
			// Read as a Java byte, so a value above 127 arrives negative. The 16-bit read after
			// this must stay even though its value is discarded, or attribute-following fields
			// would be read two bytes early.
			byte activPGONumber = getUCHARtoByte();
            // 読み取るが使用しない
            short activeIFB4 = (short)getUSHORTtoInt();
            
			// Eight path entries are read per volume, in the same layout as the Ex variant.
			Robj_interface_EXDExternalLogicalPathSx[] pathArray = new Robj_interface_EXDExternalLogicalPathSx[8];
			
			for(int j = 0; j < 8; j++){
			    int coreId =getUSHORTtoInt();
                byte[] wwnP =new byte[8];
                for(int m=0;m<8;m++){
                    wwnP[m] =getUCHARtoByte();
                }
                int lunP= getUSHORTtoInt();
                short failBackGroup=getUCHARtoShort();
                short status=getUCHARtoShort();
                short priority=getUCHARtoShort();
                pathArray[j] =new EXDExternalLogicalPathUPEx(coreId, wwnP, lunP,failBackGroup,status,priority);
			}
			
			// Same constructor arguments as the Ex variant, with the active number appended last.
			EXDExternalVolumeUPSx exVolumeUPEx=new EXDExternalVolumeUPSx(fb4Pg1, fb4Pg2, vender, product, lid, identification, name, volumeStatus, lunKind, pathArray,
					lun, vid,  wwnString, attribute, scope,activPGONumber);
			
			mExternalVolumeList.add(exVolumeUPEx);	
		}
	}

	/**
	 * A null list, meaning toObject has not run, gives an empty array instead of null.
	 */
	@Override
	public Robj_interface_EXDExternalVolumeSx[] getExternalVolumeInfo() {
		Robj_interface_EXDExternalVolumeSx[] volumeArray = null;
		if(mExternalVolumeList != null) {
			volumeArray = new Robj_interface_EXDExternalVolumeSx[mExternalVolumeList.size()];
			volumeArray = (Robj_interface_EXDExternalVolumeSx[])mExternalVolumeList.toArray(volumeArray);
		}else {
			volumeArray = new Robj_interface_EXDExternalVolumeSx[0];
		}
			
		return volumeArray;
	}

	/* (非 Javadoc)
	 * @see lanvivan.common.Robj_interface_EXDgetMappedExternalVolume_Fb4PgSx_OUT#getAllEXDExternalVolume()
	 */
	public Robj_interface_EXDExternalVolumeSx[] getAllEXDExternalVolume() {
		// Returns the same elements as getExternalVolumeInfo.
		Robj_interface_EXDExternalVolumeSx[] volumeArray = null;
		if(mExternalVolumeList != null) {
			volumeArray = new Robj_interface_EXDExternalVolumeSx[mExternalVolumeList.size()];
			volumeArray = (Robj_interface_EXDExternalVolumeSx[])mExternalVolumeList.toArray(volumeArray);
		}else {
			volumeArray = new Robj_interface_EXDExternalVolumeSx[0];
		}
		return volumeArray;
	}

}
