package lanvivan.serverux.data;

import java.rmi.Remote;

/**
 * 装置ごとのRMI制御オブジェクト(RMIControl--&lt;dkcId&gt; で登録される)
 */
public interface RmiControlObj extends Remote {
}
