/*
 * Decodes the older volume layout. Each volume carries two indexes, five text fields, a status, a
 * LUN, a LUN kind and eight paths of core id, 8-byte WWN and LUN. Each volume becomes an
 * EXDExternalVolumeUP in mExternalVolumeList. getExternalVolumeInfo returns them as an array,
 * empty if toObject has not run.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDExternalVolume;

/**
 * 仮想ボリューム情報(FIBER)を取得するUseRequestのOUT情報クラス
 * 
 */

public class EXDgetMappedExternalVolume_Fb4Pg_OUT  extends SanRmiOutputInterface {

	private ArrayList mExternalVolumeList;
	
	private static final int MAX_VENDER = 16+1;
	private static final int MAX_PRODUCT = 16+1;
	private static final int MAX_SERIALID = 32+1;
	private static final int MAX_IDENTITY = 16+1;
	private static final int MAX_DEVICENAME = 16+1;

	@Override
	protected void toObject() {
		int count = getINTtoInt();
 
		mExternalVolumeList = new ArrayList(count);
		for(int i = 0; i < count; i ++) {
			int fb4Pg1 = getUSHORTtoInt();
			// The first index carries an offset of 100. Subtracting 100 and then adding 1 turns a
			// value of 102 into 3. The second index is only shifted by one.
			fb4Pg1 = fb4Pg1 - 100;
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
			
			// Each path entry here has only core id, WWN and LUN, with no failback group, status
			// or priority bytes as in the Ex layout.
			EXDExternalLogicalPathUP[] pathArray = new EXDExternalLogicalPathUP[8];
			
			for(int j = 0; j < 8; j++){
			    int coreId =getUSHORTtoInt();
			    byte[] wwn =new byte[8];
			    for(int m=0;m<8;m++){
			        wwn[m] =getUCHARtoByte();
			    }
			    int lunP= getUSHORTtoInt();
			    pathArray[j] =new EXDExternalLogicalPathUP(coreId, wwn, lunP);
			}
			
			// This layout has no vid, volume WWN, attribute or scope, so the constructor takes
			// fewer values.
			EXDExternalVolumeUP exVolumeUP=new EXDExternalVolumeUP(fb4Pg1, fb4Pg2, vender, product, lid, identification, name, volumeStatus, lunKind, pathArray);
			
			mExternalVolumeList.add(exVolumeUP);	
			
		}

	}
	/**
	 * 外部ボリューム情報を返します
	 * @brief 外部ボリューム情報を返します
	 * @return {@link Robj_interface_EXDExternalVolume}
	 */
	public Robj_interface_EXDExternalVolume[] getExternalVolumeInfo() {
		Robj_interface_EXDExternalVolume[] volumeArray = null;
		if(mExternalVolumeList != null) {
			volumeArray = new Robj_interface_EXDExternalVolume[mExternalVolumeList.size()];
			volumeArray = (Robj_interface_EXDExternalVolume[])mExternalVolumeList.toArray(volumeArray);
		}else 
			volumeArray = new Robj_interface_EXDExternalVolume[0];
			
		return volumeArray;
	}

}
