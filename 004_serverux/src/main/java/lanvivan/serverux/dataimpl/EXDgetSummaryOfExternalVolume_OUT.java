/*
 * Decodes the external-volume summary reply, whose sections appear only when the matching flag bit
 * is set in a leading validity word. toObject tests the same bit constants that
 * EXDgetSummaryOfExternalVolume_IN uses and calls one private decoder for each present section.
 * The order is fixed: mapped subsystems, registered physical paths, path groups, then target
 * ports. Each decoder reads a 32-bit count and then that many fixed-layout records, so the order
 * of calls decides where each section's bytes are taken from. The list for an absent section stays
 * null, and its public getter then returns a zero-length array.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

/**
 * 外部ボリュームの概要情報を取得する情報取得I／F（外部ボリューム）の返送データ。
 */
public class EXDgetSummaryOfExternalVolume_OUT extends SanRmiOutputInterface {
	
	/**
	 * マップ サブシステムのリスト。
	 */
	ArrayList mEXDSubsystemList;
	
	/**
	 * 登録済みの物理パスのリスト。
	 */
	ArrayList mEXDPhysicalPathList;

	/**
	 * パス グループのリスト。
	 */
	ArrayList mEXDPathGroupList;
	
	/**
	 * ターゲット ポートのリスト。
	 */
	ArrayList mEXDTargetPortList;
	
	/**
	 * Mainが返送するバイトデータをSRP経由でこのサーバに返送するデータに<br>変換する。
	 * 変換されたデータは、このオブジェクトの以下<br>のフィールドに設定される。
	 * {@link #mEXDSubsystemList},{@link #mEXDPhysicalPathList},<br>
	 * {@link #mEXDPathGroupList},{@link #mEXDTargetPortList}
	 */
	protected void toObject() {
		// E.g. a validity word of 0xA0000000 sets the subsystem and path-group bits, so only those
		// two lists are built and the other two stay null.
		int valid = getINTtoInt();
		
		if ((valid & EXDgetSummaryOfExternalVolume_IN.MAPPED_SUBSYSTEM_INFO_ON) != 0) {
			mEXDSubsystemList = toEXDSubsystemObject();
		}
		
		if ((valid & EXDgetSummaryOfExternalVolume_IN.RESISTERED_PHYSICAL_PATH_INFO_ON) != 0) {
			mEXDPhysicalPathList = toEXDPhysicalPathObject();
		}
		
		if ((valid & EXDgetSummaryOfExternalVolume_IN.PATH_GROUP_INFO_ON) != 0) {
			mEXDPathGroupList = toEXDPathGroupObject();
		}
		
		if ((valid & EXDgetSummaryOfExternalVolume_IN.REGISTERED_WWN_INFO_ON) != 0) {
			mEXDTargetPortList = toEXDTargetPortInfoObject();
		}
	}
	
	/**
	 * マップサブシステムに関するバイトデータを<br>復元し、サブシステム オブジェクトのリストを作成する。
	 * @return マップ サブシステムのリスト。
	 * @see lanvivan.serverux.dataimpl.EXDSubsystemEx
	 */
	private ArrayList toEXDSubsystemObject() {
		int iNumOfSubsystem = 0;
		ArrayList subsystemList = null;
		
		iNumOfSubsystem = getINTtoInt();
		subsystemList = new ArrayList(iNumOfSubsystem);
	
		
		for (int i = 0; i < iNumOfSubsystem; i++) {
			int iSeqNo = getINTtoInt();
			int iStatusOfSubsystem = getUSHORTtoInt();
			// The subsystem name takes a fixed 33-byte field and the identifier a 17-byte field.
			String sSubystemName = getByteArraytoString(33);
			String sIndentifer = getByteArraytoString(17);
			
			EXDSubsystemEx sub = new EXDSubsystemEx(iSeqNo, 
					iStatusOfSubsystem, sSubystemName, sIndentifer);
			subsystemList.add(sub);
		}
		
		return subsystemList;
	}
	
	/**
	 * 物理パスに関するバイトデータを復元し、物理パス オブジェクトのリストを作成する。
	 * @return 物理パスのリスト。
	 * @see lanvivan.serverux.dataimpl.EXDPhysicalPath
	 */
	private ArrayList toEXDPhysicalPathObject() {
		int iNumOfPhysicalPath = 0;
		ArrayList pathList = null;
		
		iNumOfPhysicalPath = getINTtoInt();
		pathList = new ArrayList(iNumOfPhysicalPath);
		
		for (int i = 0; i < iNumOfPhysicalPath; i++) {
			int iPhysicalPathId = getINTtoInt();
			// Target port id and LDEV number are unsigned 16-bit values, while the path id is a
			// 32-bit value.
			int iTargetPortId = getUSHORTtoInt();
			int iLdevNumber = getUSHORTtoInt();
			
			EXDPhysicalPath path = new EXDPhysicalPath(iPhysicalPathId, 
					iTargetPortId, iLdevNumber);
			pathList.add(path);
		}
		
		return pathList;
	}
	
	/**
	 * パス グループに関するバイトデータを復元し、パス グループのリストを作成する。
	 * @return パス グループのリスト。
	 * @see lanvivan.serverux.dataimpl.EXDPathGroup
	 */
	private ArrayList toEXDPathGroupObject() {
		int iNumOfTargetPort = 0;
		ArrayList grpList = null;
		
		iNumOfTargetPort = getINTtoInt();
		grpList = new ArrayList(iNumOfTargetPort);
		
		for (int i = 0; i < iNumOfTargetPort; i++) {
			int iNumberId = getINTtoInt();
			String sNane = getByteArraytoString(33);			
			int modeEmulateDevice = getINTtoInt();
			byte sParityMode = getUCHARtoByte();
			
			int numOfPath = getINTtoInt();
			
			
			EXDPathGroup grp = new EXDPathGroup(iNumberId, 
					sNane, 
					modeEmulateDevice,
					sParityMode);
			
			// Ids are written into the array obtained from the group. E.g. numOfPath 3 fills slots
			// 0 to 2, and the loop still consumes five more values; a numOfPath above eight fills
			// at most eight slots.
			int iIds[] = grp.referAllPhysicalPathList();
			
			// 常に8件分が送られてくるため、有効件数を超えた分は読み捨てる
			for (int k = 0; k < 8; k++) {
				if (k < numOfPath) {
					iIds[k] = getINTtoInt();
				}
				else {
					getINTtoInt();
				}
			}
			
			grpList.add(grp);
		}
		
		return grpList;
	}
	
	/**
	 * ターゲット ポートに関するバイトデータを<br>復元し、ターゲット ポートのリストを作成する。
	 * @return ターゲット ポートのリスト。
	 * @see lanvivan.serverux.dataimpl.EXDTargetPort_Fiber
	 */
	private ArrayList toEXDTargetPortInfoObject() {
		int iNumOfTargetPort = 0;
		ArrayList targetPortList = null;
		
		iNumOfTargetPort = getINTtoInt();
		targetPortList = new ArrayList(iNumOfTargetPort);
		
		for (int i = 0; i < iNumOfTargetPort; i++) {
			int portId = getUSHORTtoInt();
			// The WWN is copied byte by byte into a new 8-byte array for each port.
			byte[] WWN = new byte [8];
			for (int k = 0; k <  WWN.length; k++) {
				WWN[k] = getUCHARtoByte();
			}
			
			String sNodeName = getByteArraytoString(33);
			int iBusSpeed = getINTtoInt();
			// Port type, attribute and status are each one unsigned byte widened to short.
			short portType = getUCHARtoShort();
			short portAttribute = getUCHARtoShort();
			short portSts = getUCHARtoShort();
			
			EXDTargetPort_Fiber target = new EXDTargetPort_Fiber(
					portId, WWN, sNodeName, iBusSpeed, 
					portType, portAttribute, portSts);
			targetPortList.add(target);
		}
		
		return targetPortList;
	}
	
	/**
	 * マップ サブシステムのリストを得る。
	 * @return マップ サブシステムのリストを配列に格納して返す。<br>
	 *         まだ未作成の場合は、長さが$0$の配列を返す。<br>
	 * @see lanvivan.serverux.dataimpl.EXDSubsystem
	 */
	public EXDSubsystem[] getAllMappedSubsystem() {
		EXDSubsystem[] allSubsystem = null;
		
		if (mEXDSubsystemList != null) {
			allSubsystem = new EXDSubsystem[mEXDSubsystemList.size()];
			// The list holds EXDSubsystemEx objects, and toArray into an EXDSubsystem array
			// requires each one to be assignable to that type.
			allSubsystem = (EXDSubsystem[])(
					mEXDSubsystemList.toArray(allSubsystem));
		}
		else {
			allSubsystem = new EXDSubsystem[0];
		}
		
		return allSubsystem;
	}
	
	/**
	 * 物理パスのリストを得る。
	 * @return 物理パスのリストを配列に格納して返す。<br>
	 *         まだ未作成の場合は、長さが$0$の配列を返す。<br>
	 * @see lanvivan.serverux.dataimpl.EXDPhysicalPath
	 */
	public EXDPhysicalPath[] getAllRegisteredPhysicalPath() {
		EXDPhysicalPath[] allPath = null;
		
		if (mEXDPhysicalPathList != null) {
			allPath = new EXDPhysicalPath[mEXDPhysicalPathList.size()];
			// A new array is built on each call, so changing its slots does not alter
			// mEXDPhysicalPathList.
			allPath = (EXDPhysicalPath[])(mEXDPhysicalPathList.toArray(allPath));
		}
		else {
			allPath = new EXDPhysicalPath[0];
		}
		
		return allPath;
	}
	
	/**
	 * パス グループのリストを得る。
	 * @return パス グループのリストを配列に格納して返す。<br>
	 *         まだ未作成の場合は、長さが$0$の配列を返す。<br>
	 * @see lanvivan.serverux.dataimpl.EXDPathGroup
	 */
	public EXDPathGroup[] getAllPathGroup() {
		EXDPathGroup[] allGrp = null;
		
		if (mEXDPathGroupList != null) {
			allGrp = new EXDPathGroup[mEXDPathGroupList.size()];
			allGrp = (EXDPathGroup[])(mEXDPathGroupList.toArray(allGrp));
		}
		else {
			allGrp = new EXDPathGroup[0];
		}
		
		return allGrp;
	}
	
	/**
	 * ターゲット ポートのリストを得る。
	 * @return ターゲット ポートのリストを配列に格納して返す。<br>
	 *         まだ未作成の場合は、長さが$0$の配列を返す。<br>
	 * @see lanvivan.serverux.dataimpl.EXDTargetPort
	 */
	public EXDTargetPort[] getAllTargetPort() {
		EXDTargetPort[] allPort = null;
		
		if (mEXDTargetPortList != null) {
			allPort = new EXDTargetPort[mEXDTargetPortList.size()];
			// The list holds EXDTargetPort_Fiber objects, stored here into an array of
			// EXDTargetPort.
			allPort = (EXDTargetPort[])(mEXDTargetPortList.toArray(allPort));
		}
		else {
			allPort = new EXDTargetPort[0];
		}
		
		return allPort;
	}
}
