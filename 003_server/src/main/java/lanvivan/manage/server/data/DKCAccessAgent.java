/*
 * Declares the Java RMI remote contract for managing DKC services, each addressed by the String id
 * that addService returns, plus one MPC IP address that is not tied to any id. Every method can
 * fail with RemoteException for transport problems or DKCManServerException for server errors;
 * BIND_NAME is the simple interface name, "DKCAccessAgent", used as the registry key.
 */
package lanvivan.manage.server.data;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DKCAccessAgent extends Remote {

    /** リモートオブジェクトバインド時の名称 */
    public final static String BIND_NAME = DKCAccessAgent.class.getSimpleName();

    String addService(AddedServiceInfo addServiceInfo) throws RemoteException, DKCManServerException;
    void startService(String dkcId) throws RemoteException, DKCManServerException;
    void stopService(String dkcId) throws RemoteException, DKCManServerException;
    void deleteService(String dkcId) throws RemoteException, DKCManServerException;
    void setSystemInfo(String dkcId, DKCSystemInfo dkcInfo) throws RemoteException, DKCManServerException;
    /**
     * Returns the state of every managed service as an array of serializable ManagedDKCInfo copies
     * rather than remote references.
     */
    ManagedDKCInfo[] getServiceInfo() throws RemoteException, DKCManServerException;
    void upgradeMicro(String dkcId, DKCServiceVersionInfo version, String vfpFile) throws RemoteException, DKCManServerException;
    void setEnable(String dkcId, boolean isEnable) throws RemoteException, DKCManServerException;
    void setIPAddress(String dkcId, IPAddr ipAddr1, IPAddr ipAddr2) throws RemoteException, DKCManServerException;
    void setUserInfo(String dkcId, String user, String password) throws RemoteException, DKCManServerException;
    void setMpcIPAddress(IPAddr ipAddr) throws RemoteException, DKCManServerException;
    IPAddr getMpcIPAddress() throws RemoteException, DKCManServerException;
}
