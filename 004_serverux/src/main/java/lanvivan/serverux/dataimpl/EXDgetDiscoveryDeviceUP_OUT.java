/*
 * Decodes the discovery reply into one EXDDiscoveryDeviceUP per external-port/WWN key, each with
 * its list of EXDExternalDeviceUP. toObject must run before getAllRobjEXDDevice, which looks up a
 * path's devices by that key. The reads must follow the reply's byte layout field for field,
 * because a missing or extra read shifts every later value.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import lanvivan.common.Robj_interface_EXDCrossSubsystemPath;
import lanvivan.common.Robj_interface_EXDDevice;
import lanvivan.common.Robj_interface_EXDExternalPort;
import lanvivan.common.Robj_interface_EXDLogicalPath;
import lanvivan.common.Robj_interface_EXDTargetPort;
import lanvivan.common.Robj_interface_EXDgetDiscoveryDevice_OUT;

/**
 * EXD getDiscoveryDevice出力インターフェースクラス<br>
 */

public class EXDgetDiscoveryDeviceUP_OUT extends SanRmiOutputInterface
												implements Serializable, Robj_interface_EXDgetDiscoveryDevice_OUT {

	ArrayList mDiscoveryDeviceList;

	/**
	 * Both bytes are widened with sign extension before the mask test, so 0x80 still compares
	 * equal; for example, flags 0xC0 give enable and supported, while 0x40 gives only supported.
	 */
	private final static byte FLAG_ENABLE = (byte)0x80;		//最上位ビットが立っていたら対象の装置は使用可能,0の時は使用不可
	private final static byte FLAG_SUPPORT = 0x40;			//Bit6が有効,0の時は無効

	/**
	 * デフォルトコンストラクタ<br>
	 */
	public EXDgetDiscoveryDeviceUP_OUT() {
		// Stays null until toObject runs, which makes getAllRobjEXDDevice return null before any
		// reply has been decoded.
		mDiscoveryDeviceList = null;	//なし
	}

	/**
	 *　【protect】
	 * LVLからのReturn値をJava側のオブジェクトに変換する<br>
	 */
	protected void toObject()
	{
		//First, read header
		int size = getINTtoInt();
		mDiscoveryDeviceList = new ArrayList(size);
		for (int i = 0; i < size; i++) {
			//A. return value (読み捨て)
			getINTtoInt();

			//B. external port
			int externalPort_port_id = getUSHORTtoInt();
			getUSHORTtoInt();
			getUCHARtoByte();
			getUSHORTtoInt();

			//C. target port WWN
			byte[]	wwn = new byte[8];
			for (int k = 0; k < 8; k++)
				wwn[k] = getUCHARtoByte();
			getByteArraytoString(33);	//nickname
			getINTtoInt();
			getUCHARtoByte();

			// This count comes after the per-path fields, so it must be read only after the WWN,
			// nickname and trailing fields have been consumed.
			int device_size = getINTtoInt();

			EXDDiscoveryDeviceUP disDevice = new EXDDiscoveryDeviceUP(externalPort_port_id, wwn);//指定した外部ボリュームのKey
			disDevice.mDevice = new ArrayList(device_size);
			Robj_interface_EXDLogicalPath[] lpaths = new Robj_interface_EXDLogicalPath[1];

			for (int j = 0; j < device_size; j++) {
				//Logical Path
				int lpath_id = getINTtoInt();
				int lport_id = getUSHORTtoInt();
				byte lflag = getUCHARtoByte();				//1byte
				getUSHORTtoInt();

				//Target Ext Devices information
				String vendor_id = getByteArraytoString(17);
				// The product ID is read twice: first as 32 raw bytes, then as a 17-byte string,
				// and both are passed to the device.
				byte[] product_id = new byte[32];
				for (int k = 0; k < 32; k++)
					product_id[k] = getUCHARtoByte();
				String product_id2 = getByteArraytoString(17);
				byte device_type = getUCHARtoByte();
				long max_sector_count = getNotINT64toLong();
				getINTtoInt();
				getINTtoInt();
				getUCHARtoByte();
				int volume_option = getINTtoInt();
				getUCHARtoShort();
				getUCHARtoShort();
				getUSHORTtoInt();
				getUCHARtoByte();
				byte device_flags = getUCHARtoByte();	//FLAG_ENABLE / FLAG_SUPPORT

				// These 17 bytes are skipped without being stored; the three bytes after them
				// become the device's Ident2 info.
				skip(17);
				byte[] j_reserved_bytes = new byte[3];
				for (int k = 0; k < 3; k++)
					j_reserved_bytes[k] = getUCHARtoByte();
				byte support_huvm = getUCHARtoByte();
				// The unsigned 16-bit value is narrowed to short, so 0xFFFF becomes -1 in the
				// stored SSID.
				short j_ssid = (short) getUSHORTtoInt();

				boolean enable = ((device_flags & FLAG_ENABLE) == FLAG_ENABLE) ? true : false;
				boolean supported = ((device_flags & FLAG_SUPPORT) == FLAG_SUPPORT) ? true : false;

				EXDExternalDeviceUP ed = new EXDExternalDeviceUP(
					lport_id,
					vendor_id,
					product_id,//byte[]
					product_id2,//Stringタイプも送っておく
					(short) device_type,
					max_sector_count,
					supported, enable);

				ed.setSupportHUVM(support_huvm);
				ed.setSSID(j_ssid);
				ed.setIdent2Info(j_reserved_bytes);
				ed.setOption(volume_option);
				// Each device gets a single-element logical path built from this entry's path ID,
				// port ID and flag.
				lpaths[0] = new EXDLogicalPath_Fiber(lpath_id, lport_id, lflag);
				ed.setRobjLogicalPathList(lpaths);

				disDevice.mDevice.add(ed);
			}

			mDiscoveryDeviceList.add(disDevice);
		}//for
	}//toObject


	/**
	 *　【Public,Servers】
	 * 指定したパスに一致する Discovery Device の一覧を取得する
	 * @return	一致したデバイスの配列、一致しない場合は null
	 */
	public Robj_interface_EXDDevice[] getAllRobjEXDDevice(Robj_interface_EXDCrossSubsystemPath cross) {
		Robj_interface_EXDDevice[] ret = null;

		if (mDiscoveryDeviceList != null) {
			Robj_interface_EXDExternalPort Ex = cross.getExternalPort();
			Robj_interface_EXDTargetPort Tx = cross.getTargetPort();

			////////////////////////////////////////Find Match
			for (int i = 0; i < mDiscoveryDeviceList.size(); i++) {
				EXDDiscoveryDeviceUP j = (EXDDiscoveryDeviceUP)mDiscoveryDeviceList.get(i);
				// Only the first entry whose port ID matches and whose WWN is byte-for-byte equal
				// is returned. Decoded WWNs are always 8 bytes, so a shorter target WWN never
				// matches, even though the input side pads it with zeros.
				if ((Ex.getPortId() == j.mPortId) && Arrays.equals(Tx.getWwn(), j.mWwn)) {
					Robj_interface_EXDDevice list[] = new Robj_interface_EXDDevice[j.mDevice.size()];

					// If the matching entry had zero devices, the result is an empty array rather
					// than null.
					list = (Robj_interface_EXDDevice[]) j.mDevice.toArray(list);
					ret = list;
					break;
				}//if
			}//for
		}//if (mDiscoveryDeviceList != null) {

		return ret;
	}//public Robj_interface_EXDDevice[] getAllRobjEXDDevice()

}//EXDgetDiscoveryDeviceUP_OUT
