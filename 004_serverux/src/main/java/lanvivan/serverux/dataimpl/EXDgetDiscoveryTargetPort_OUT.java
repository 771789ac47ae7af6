/*
 * Parses the target port discovery response and filters it by initiator port. For each record,
 * toObject reads a physical path, a target port with its WWN and name, and a subsystem. Each of
 * these uses its richer constructor only when its own flag byte equals 0x80. One
 * EXDDiscoveryTargetPort is stored per record, and getDiscoveryTargetPort returns those whose
 * physical path has the given initiator port ID.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

/**
 * Discovery Target Port獲得出力電文
 * 
 */
public class EXDgetDiscoveryTargetPort_OUT extends SanRmiOutputInterface {

	/** フラグ：「有効」 */
	private static final byte FLAG_ENABLE	= (byte) 0x80;

	/** {@link EXDDiscoveryTargetPort}の配列 */
	protected ArrayList					mDiscoveryTargetPortList		= null;


	/**
	 * コンストラクタ
	 * 
	 * @return	なし
	 */
	public EXDgetDiscoveryTargetPort_OUT()
	{
		mDiscoveryTargetPortList = new ArrayList();
	}


	/**
	 * FEPから受信した情報をフィールドにセットする。
	 * 
	 * @return	なし
	 */
	protected void toObject()
	{
		int cnt = 0;

		cnt = getINTtoInt();
		// Replaces the list set by the constructor, so a second toObject call discards earlier
		// results.
		mDiscoveryTargetPortList = new ArrayList();
		for (int i = 0; i < cnt; i++) {
			EXDDiscoveryTargetPort obj = null;

			int pPortNumber;
			int pPortId;
			int pSlotNumber;
			byte pValidType = 0;
			int tPortId;
			int sPortNumber;
			int sSubsystemId;
			String sSubsystemName = null;
			int sECSType = -1;
			String sSubsystemSerial = null;
			// The read order must match the wire layout exactly, because each get call consumes
			// the next field; skipped values are read only to advance.
			pPortNumber = getINTtoInt();
			pPortId = getUSHORTtoInt();
			pSlotNumber = getUSHORTtoInt();
			pValidType = getUCHARtoByte();
			tPortId = getUSHORTtoInt();
			byte[] wwn = new byte[8];
			for (int j = 0; j < wwn.length; j++) {
				wwn[j] = getUCHARtoByte(); // ＷＷＮ
			}
			String portName = getByteArraytoString(33);

			int portTypeId = getINTtoInt();
			byte selectEnable = getUCHARtoByte();
			short portType = getUCHARtoShort();
			short fabric = getUCHARtoShort();
			short topology = getUCHARtoShort();

			sPortNumber = getINTtoInt();
			sSubsystemId = getUSHORTtoInt();
			sSubsystemName = getByteArraytoString(33);
			// The byte is widened to int with its sign, so 0x80 becomes -128 and compares equal to
			// FLAG_ENABLE below.
			sECSType = getUCHARtoByte();
			getUSHORTtoInt();
			sSubsystemSerial = getByteArraytoString(17);
			// Skips a 17-byte field without decoding it.
			skip(17L);
			getUCHARtoByte();
			getINTtoInt();
			getUCHARtoByte();
			getUCHARtoByte();
			getUCHARtoByte();
			getUCHARtoByte();

			EXDSubsystemEx concgrpSubsystem = null;
			EXDPhysicalPath bluePhysicalPath = null;
			EXDTargetPort_Fiber concgrp_Target_Fiber = null;

			// These checks are exact equality, not bit tests: 0x80 takes the richer constructor,
			// while 0x81 or 0xC0 takes the other branch.
			if (sECSType == FLAG_ENABLE) {
				concgrpSubsystem = new EXDSubsystemEx(sPortNumber, sSubsystemId, sSubsystemName,
						sSubsystemSerial);
			} else {
				concgrpSubsystem = new EXDSubsystemEx(sSubsystemId, sSubsystemName, sSubsystemSerial);
			}

			if (pValidType == FLAG_ENABLE) {
				bluePhysicalPath = new EXDPhysicalPath(pPortNumber, pPortId, pSlotNumber);
			} else {
				bluePhysicalPath = new EXDPhysicalPath(pPortId);
			}

			if (selectEnable == FLAG_ENABLE) {
				concgrp_Target_Fiber = new EXDTargetPort_Fiber(tPortId, wwn, portName, portTypeId,
						portType, fabric, topology);
			} else {
				concgrp_Target_Fiber = new EXDTargetPort_Fiber(wwn, portName, portType, fabric,
						topology);
			}

			obj = new EXDDiscoveryTargetPort(concgrpSubsystem, bluePhysicalPath, concgrp_Target_Fiber);
			mDiscoveryTargetPortList.add(obj);
		}
	}

	/**
	 * 指定されたイニシエータポートＩＤの{@link EXDDiscoveryTargetPort}の配列を返す。
	 * 
	 * @param	sPortID		イニシエータポートＩＤ
	 * @return	::EXDDiscoveryTargetPort::EXDDiscoveryTargetPortの配列
	 */
	public EXDDiscoveryTargetPort[] getDiscoveryTargetPort(short sPortID)
	{
		EXDDiscoveryTargetPort[] obj = null;
		if (mDiscoveryTargetPortList != null) {
			// Builds a new array on each call; an initiator port with no match gives an empty
			// array.
			ArrayList target = new ArrayList(mDiscoveryTargetPortList.size());
			for (int i = 0; i < mDiscoveryTargetPortList.size(); i++) {
				EXDDiscoveryTargetPort getObj				= (EXDDiscoveryTargetPort) mDiscoveryTargetPortList.get(i);

				if (getObj.getPhysicalPath().referInitiatorPortId() == sPortID) {
					target.add(getObj);
				}
			}
			obj = new EXDDiscoveryTargetPort[target.size()];
			obj = (EXDDiscoveryTargetPort[]) target.toArray(obj);
		} else {
			obj = new EXDDiscoveryTargetPort[0];
		}

		return obj;
	}

}
