/*
 * A thread that, when run, unexports the RMI control object it was built with; if that object is
 * not exported, the failure is only written to the error log with code 0 and no console output.
 */
package lanvivan.serverux.data;

import java.rmi.NoSuchObjectException;
import java.rmi.server.UnicastRemoteObject;

/**
 * 終了時(シャットダウンフック)にRMI制御オブジェクトのエクスポートを解除する
 */
public class RmiConStop extends Thread {
	/** RMI制御オブジェクト */
	RmiControlObjImpl impl;

	/**
	 * コンストラクタ
	 * @param impl RMI制御オブジェクト
	 */
	public RmiConStop(RmiControlObjImpl impl) {
		this.impl = impl;
	}

	public void run() {
		try {
			// Passing true forces the removal even while remote calls are still in progress.
			UnicastRemoteObject.unexportObject(impl, true);
			System.out.println("SanServer: RMI Control Object has been unexported.");
		} catch (NoSuchObjectException e) {
			RmiConObjErr.putFileErrLog(0, "RmiConStop " + e.getMessage(), false);
		}
	}
}
