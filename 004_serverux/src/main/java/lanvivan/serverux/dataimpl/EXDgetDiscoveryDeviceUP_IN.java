/*
 * Holds the cross-subsystem paths to send as discovery input and packs them into a flat byte
 * record through the inherited set* writers. Callers add paths with setRobjCrossSubsystemPath,
 * then toByte writes a count followed by one fixed-size record per path.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDCrossSubsystemPath;
import lanvivan.common.Robj_interface_EXDExternalPort;
import lanvivan.common.Robj_interface_EXDTargetPort;
import lanvivan.common.Robj_interface_EXDgetDiscoveryDevice_IN;

 /**
 * getDiscoveryDevice入力インターフェースクラス<br>
 */

public class EXDgetDiscoveryDeviceUP_IN extends SanRmiInputInterface
												implements Serializable, Robj_interface_EXDgetDiscoveryDevice_IN {
	ArrayList	mCrossSubsystemPathList;

	/**
	 * コンストラクタ<br>
	 */
	public EXDgetDiscoveryDeviceUP_IN() {
		mCrossSubsystemPathList = new ArrayList();
	}


	/**
	 *　【protect】
	 * Java側のオブジェクトをByte配列に変換する<br>
	 */
	protected void toByte() {
		int i;
		//まず件数を登録する
		setINT(mCrossSubsystemPathList.size());

		// Each entry is cast to EXDCrossSubsystemPathUP, so only that type should be added. Only
		// the external port ID and the target WWN carry data; the other slots are written as zero
		// or empty.
		for (i = 0; i < mCrossSubsystemPathList.size(); i++) {
			EXDCrossSubsystemPathUP crossss = (EXDCrossSubsystemPathUP) mCrossSubsystemPathList.get(i);
			Robj_interface_EXDExternalPort external = crossss.getExternalPort();
			Robj_interface_EXDTargetPort target = crossss.getTargetPort();

			//external port
			setINT(0);//id
			setUSHORT(external.getPortId());	//port_id
			setUSHORT(0);
			setUCHAR(0);
			setUSHORT(0);

			//target port (WWNは8byte、不足分は0で埋める)
			byte[] bytedata = target.getWwn();
			// Exactly 8 WWN bytes are always written. A 6-byte WWN gets two zero bytes appended,
			// and a longer one is cut to its first 8.
			for (int j = 0; j < 8; j++) {
				if (j < bytedata.length)
					setUCHAR(bytedata[j]);//wwn
				else
					setUCHAR((byte) 0);//wwnの余白
			}
			setByteArray("", 33);//nickname
			setINT(0);
			setUCHAR(0);
		}//for
	}//toByte


	public void setRobjCrossSubsystemPath(Robj_interface_EXDCrossSubsystemPath cross) {
		mCrossSubsystemPathList.add(cross);
	}

	public int getSize() {
		return mCrossSubsystemPathList.size();
	}

}//EXDgetDiscoveryDeviceUP_IN
