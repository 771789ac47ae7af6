/*
 * Holds a drive serial number and a physical location string. Only getters are provided, so the
 * public fields are the only way to fill it.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;

import lanvivan.common.Robj_interface_HDDlocation;

/**
 * 物理的なハードディスクの位置情報
 *
 */
public class HDDlocation implements Serializable,Robj_interface_HDDlocation
{
	public String strHDDSerialNo;
	public String strHDDLocation;

	/**
	 * 物理ドライブシリアル番号
	 * @return strHDDSerialNo 物理ドライブシリアル番号
	 */
	public String getStrHDDSerialNo() {
		return strHDDSerialNo;
	}

	/**
	 * HDD物理ロケーション
	 * @return strHDDLocation HDD物理ロケーション
	 */
	public String getStrHDDLocation() {
		return strHDDLocation;
	}



}
