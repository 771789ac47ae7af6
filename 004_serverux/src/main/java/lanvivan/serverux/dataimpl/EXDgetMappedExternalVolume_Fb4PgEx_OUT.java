/*
 * Decodes a received body into external volume objects. toObject reads a 32-bit count and then one
 * record per volume, field by field in a fixed order. Each record becomes an EXDExternalVolumeUPEx
 * holding eight EXDExternalLogicalPathUPEx entries, and each is appended to mExternalVolumeList.
 * Both getters copy that list into a typed array, or return an empty array when toObject has not
 * run. The read order must match the record layout exactly, because one extra or missing read
 * shifts every later field.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDExternalLogicalPath;
import lanvivan.common.Robj_interface_EXDExternalVolumeEx;
import lanvivan.common.Robj_interface_EXDgetMappedExternalVolume_Fb4Pg_OUT;
import lanvivan.serverux.data.StringControl;

/**
 * 仮想ボリューム情報(Fiber)を取得するUseRequestのOUT情報クラス
 * 
 */

public class EXDgetMappedExternalVolume_Fb4PgEx_OUT extends SanRmiOutputInterface
	implements Robj_interface_EXDgetMappedExternalVolume_Fb4Pg_OUT {

	/**
	 * Each width is a text length plus one byte. For example, 16 + 1 = 17 for the vendor, and that
	 * size is passed to getByteArraytoString.
	 */
	private static final int MAX_VENDER = 16 + 1;
	private static final int MAX_PRODUCT = 16 + 1;
	private static final int MAX_SERIALID = 32 + 1;
	private static final int MAX_IDENTITY = 16 + 1;
	private static final int MAX_DEVICENAME = 16 + 1;

	// 仮想ボリュームのリスト
	private ArrayList mExternalVolumeList;

	@Override
	protected void toObject() {

		// The count sets both the list capacity and the loop bound. A count of 0 leaves an empty
		// list, so the getters return a zero-length array.
		int count = getINTtoInt();

		mExternalVolumeList = new ArrayList(count);

		for (int i = 0; i < count; i++) {
			int fb4Pg1 = getUSHORTtoInt();
			// The index arrives zero-based and is shifted to one-based, so 0 becomes 1. This
			// mirrors the minus one applied by the IN classes when they send indexes.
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

			// A fixed 32-byte field is read whole and formatted into one string by
			// StringControl.getLineFromWWN.
			byte[] wwn = new byte[32];
			for (int j = 0; j < 32; j++) {
				wwn[j] = getUCHARtoByte();
			}
			String wwnString = StringControl.getLineFromWWN(wwn);

			short attribute = getUCHARtoShort();
			short scope = getUCHARtoShort();

			// Exactly eight path entries are read for every volume, so the next record starts
			// right after the eighth entry.
			Robj_interface_EXDExternalLogicalPath[] pathArray = new Robj_interface_EXDExternalLogicalPath[8];

			for (int j = 0; j < 8; j++) {
			    int coreId =getUSHORTtoInt();
			    byte[] wwnP =new byte[8];
			    for(int m=0;m<8;m++){
			        wwnP[m] =getUCHARtoByte();
			    }
			    int lunP= getUSHORTtoInt();
			    short failBackGroup=getUCHARtoShort();
			    short status=getUCHARtoShort();
			    short priority=getUCHARtoShort();
			    
				pathArray[j] = new EXDExternalLogicalPathUPEx(coreId, wwnP, lunP,failBackGroup,status,priority);
			}

			EXDExternalVolumeUPEx exVolumeUPEx =new EXDExternalVolumeUPEx(fb4Pg1, fb4Pg2, vender, product, lid,
					identification, name, volumeStatus, lunKind, pathArray,
					 lun, vid, wwnString,
					attribute, scope);

			// The list keeps volumes in the order they appear in the data.
			mExternalVolumeList.add(exVolumeUPEx);
		}
	}

	/**
	 * 外部ボリューム情報を返します @brief 外部ボリューム情報を返します
	 * 
	 * @return {@link Robj_interface_EXDExternalVolumeEx}
	 */
	public Robj_interface_EXDExternalVolumeEx[] getExternalVolumeInfo() {
		// Passing a pre-sized array of the interface type makes toArray fill that array and return
		// it, so the cast holds. A null list, meaning toObject has not run, gives an empty array
		// rather than null.
		Robj_interface_EXDExternalVolumeEx[] volumeArray = null;
		if (mExternalVolumeList != null) {
			volumeArray = new Robj_interface_EXDExternalVolumeEx[mExternalVolumeList
					.size()];
			volumeArray = (Robj_interface_EXDExternalVolumeEx[]) mExternalVolumeList
					.toArray(volumeArray);
		}
		else {
			volumeArray = new Robj_interface_EXDExternalVolumeEx[0];
		}

		return volumeArray;

	}

	/**
	 * @see lanvivan.common.Robj_interface_EXDgetMappedExternalVolume_Fb4Pg_OUT#getAllEXDExternalVolume()
	 */
	public Robj_interface_EXDExternalVolumeEx[] getAllEXDExternalVolume() {
		// Reads the same list as getExternalVolumeInfo, so both getters return arrays with the
		// same elements.
		Robj_interface_EXDExternalVolumeEx[] volumeArray = null;
		if (mExternalVolumeList != null) {
			volumeArray = new Robj_interface_EXDExternalVolumeEx[mExternalVolumeList
					.size()];
			volumeArray = (Robj_interface_EXDExternalVolumeEx[]) mExternalVolumeList
					.toArray(volumeArray);
		}
		else {
			volumeArray = new Robj_interface_EXDExternalVolumeEx[0];
		}

		return volumeArray;
	}

}
