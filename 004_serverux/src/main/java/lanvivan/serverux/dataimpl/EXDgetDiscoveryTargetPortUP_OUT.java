/*
 * Parses the target port discovery response into cross-subsystem paths. toObject reads a count,
 * then for each record an external port ID, a target ID, an eight-byte WWN, the target name, a
 * profile ID, a serial and a model. It links these as an external port joined to a target port
 * that holds its subsystem. getAllRobjEXDCrossSubsystemPath hands the result out as an array.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDCrossSubsystemPath;
import lanvivan.common.Robj_interface_EXDgetDiscoveryTargetPort_OUT;

/**
 * Discovery Target Port獲得出力電文
 * 
 */
public class EXDgetDiscoveryTargetPortUP_OUT extends SanRmiOutputInterface   implements Robj_interface_EXDgetDiscoveryTargetPort_OUT {

	/** クロスサブシステムパスの配列 */
	ArrayList mCrossSubsystemPathList = null;


	/**
	 * FEPから受信した情報をフィールドにセットする。
	 * 
	 * @return	なし
	 */
	protected void toObject()
	{
		int cnt = getINTtoInt();
		
		mCrossSubsystemPathList = new ArrayList(cnt);
		
		for (int i = 0; i < cnt; i++) {

			EXDExternalPortUP p = null;
			EXDSubsystemUP ecs = null;
			EXDTargetPortUP t = null;

			int extPortId = getUSHORTtoInt();
			int tgt_id = getUSHORTtoInt();
			byte[] wwn = new byte[8];
			for (int j = 0; j < wwn.length; j++) {
				wwn[j] = getUCHARtoByte(); // ＷＷＮ
			}
			// Skipped fields are still read to keep later fields aligned; removing one of these
			// calls shifts the name, serial and model.
			getByteArraytoString(33);
			getINTtoInt();
			getUCHARtoByte();
			getINTtoInt();
			getUSHORTtoInt();
			String tgtName =  getByteArraytoString(33);
			getUCHARtoByte();
			
			int profileId = getUSHORTtoInt();	
			String serial = getByteArraytoString(17);
			String model = getByteArraytoString(17);
			getUCHARtoByte();
			getINTtoInt();	
			getUCHARtoByte();
			getUCHARtoByte();
			getUCHARtoByte();
			getUCHARtoByte();

			p = new EXDExternalPortUP(extPortId);
			ecs = new EXDSubsystemUP(serial, model, tgtName);
			ecs.setProfileID(profileId);
			t = new EXDTargetPortUP(wwn, ecs);
			t.setWWNID(tgt_id);

			EXDCrossSubsystemPathUP crossSubsystemPath = new EXDCrossSubsystemPathUP(p, t);
			mCrossSubsystemPathList.add(crossSubsystemPath);

		}
	}


	/**
	 * クロスサブシステムパスの配列を返す。
	 */
	public Robj_interface_EXDCrossSubsystemPath[] getAllRobjEXDCrossSubsystemPath() {
		Robj_interface_EXDCrossSubsystemPath[] obj = null;
		// Before toObject runs the list is null, and callers then get an empty array rather than
		// null.
		if (mCrossSubsystemPathList != null) {
			obj = new Robj_interface_EXDCrossSubsystemPath[mCrossSubsystemPathList.size()];
			obj = (Robj_interface_EXDCrossSubsystemPath[]) mCrossSubsystemPathList.toArray(obj);
		} else {
			obj = new Robj_interface_EXDCrossSubsystemPath[0];
		}

		return obj;
	}

}
