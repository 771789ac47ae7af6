/*
 * Builds the target port discovery request from external ports: setRobjExternalPort queues them,
 * getSize reports how many, and toByte writes the count and then each port ID in the order added.
 */
package lanvivan.serverux.dataimpl;

import java.util.ArrayList;

import lanvivan.common.Robj_interface_EXDExternalPort;
import lanvivan.common.Robj_interface_EXDgetDiscoveryTargetPort_IN;

/**
 * Discovery Target Port獲得入力電文
 * 
 */
public class EXDgetDiscoveryTargetPortUP_IN extends SanRmiInputInterface  implements  Robj_interface_EXDgetDiscoveryTargetPort_IN {


	/**
	 * 外部ﾎﾟｰﾄの配列
	 */
	ArrayList mExternalPortList = new ArrayList();
	

	/**
	 * 内部のフィールドをFEPへ送信する形式に変換する。
	 * 
	 * @return	なし
	 */
	protected void toByte()
	{
		int cnt = 0;

		cnt = mExternalPortList.size();
		
		setULONG(cnt);	// 配列数
		
		for (int i = 0; i < cnt; i++) {
			// Each entry is cast to EXDExternalPortUP, so only that implementation may be passed
			// to setRobjExternalPort.
			EXDExternalPortUP obj = (EXDExternalPortUP)mExternalPortList.get(i);
			
			setUSHORT(obj.getPortId());
		}
	}

	/**
	 * 	外部ﾎﾟｰﾄの情報を設定する。
	 */
	public void setRobjExternalPort(Robj_interface_EXDExternalPort p)
	{
		mExternalPortList.add(p);
	}

	/**
	 * 	外部ﾎﾟｰﾄの数を返す。
	 */
	public int getSize()
	{
		return mExternalPortList.size();
	}

}
