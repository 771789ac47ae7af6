/*
 * Serializable record of one managed DKC service: id, numeric status, per-process status entries,
 * serial number, root directory, two GUM IP addresses, credentials, system and version info,
 * enabled flag and MPC IP. The constructor gives strings and nested objects non-null defaults
 * except password and mpcIP, which stay null until set. Process entries are kept by process name
 * in insertion order, and the same ServiceProcessStatus objects are shared with callers through
 * the getters.
 */
package lanvivan.manage.server.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ManagedDKCInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * GUM-DB 識別子
     */
    private String dkcId = "";

    /**
     * サービスのステータスを数値で管理する。初期値は0となる。
     */
    private int status;
    /**
     * Keyed by process name; LinkedHashMap keeps the order in which names were first added, and
     * putting an existing name replaces its value without moving it.
     */
    private Map<String, ServiceProcessStatus> processStatusMap;
    private String serialNum;
    private String rootDir;
    /**
     * Both GUM addresses start as IPV4 objects with empty text rather than null, so the getters
     * return an object even before setGumIP1 or setGumIP2.
     */
    private IPAddr gumIP1 = new IPAddr(IPAddr.IPV4, "");
    private IPAddr gumIP2 = new IPAddr(IPAddr.IPV4, "");
    private String user;
    private String password;
    private DKCSystemInfo systemInfo;
    private DKCServiceVersionInfo versionInfo;
    private boolean isEnable = false;
    private IPAddr mpcIP;

    /**
     * コンストラクタ
     */
    public ManagedDKCInfo() {
        super();

        processStatusMap = new LinkedHashMap<String, ServiceProcessStatus>();
        rootDir = "";
        serialNum = "";
        status = 0;

        systemInfo = new DKCSystemInfo();
        user = "";
        versionInfo = new DKCServiceVersionInfo();
    }

    /**
     * A null name returns early, so an entry stored under a null key through setProcessStatus
     * cannot be removed by this method.
     */
    public void removeProcessStatus(String processName) {
        if (null == processName) {
            return;
        }
        processStatusMap.remove(processName);
    }

    /**
     * プロセスステータスマップの情報のエラーコードをクリアする
     */
    public void clearProcessError() {

        // Copies the values to an array and resets each entry's errCode to NO_ERROR in place; the
        // entries are the same objects held by the map and by any list from getProcessStatus(),
        // and a null value stored via setProcessStatus would throw NullPointerException here.
        ServiceProcessStatus[] status = processStatusMap.values().toArray(new ServiceProcessStatus[0]);

        for (int i = 0; i < status.length; i++) {
            status[i].setErrCode(DKCManServerErrorDef.NO_ERROR);
        }
    }

    /**
     * GUM-DB 識別子の指定値を設定する。
     * @param dkcId セットするGUM-DB 識別子
     */
    public void setDkcId(String dkcId) {
        this.dkcId = dkcId;
    }

    public String getDkcId() {
        return dkcId;
    }

    /**
     * ステータスを設定する
     * @param status 設定するサービスのステータス
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * サービスの状態を取得する
     * @return サービスの状態
     */
    public int getStatus() {
        return status;
    }

    /**
     * Returns a new list each call, so adding or removing items does not change the map, but the
     * ServiceProcessStatus elements are shared.
     */
    public List<ServiceProcessStatus> getProcessStatus() {
        return new ArrayList<ServiceProcessStatus>(processStatusMap.values());
    }

    /**
     * Returns null when no entry exists under that name.
     */
    public ServiceProcessStatus getProcessStatus(String processName) {
        return processStatusMap.get(processName);
    }

    public void setProcessStatus(String processName, ServiceProcessStatus status) {
        processStatusMap.put(processName, status);
    }

    /**
     * @return serialNum
     */
    public String getSerialNum() {
        return serialNum;
    }

    /**
     * @param serialNum セットする serialNum
     */
    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    /**
     * @return rootDir
     */
    public String getRootDir() {
        return rootDir;
    }

    /**
     * @param rootDir セットする rootDir
     */
    public void setRootDir(String rootDir) {
        this.rootDir = rootDir;
    }

    public IPAddr getGumIP1() {
        return gumIP1;
    }

    public void setGumIP1(IPAddr gumip1) {
        this.gumIP1 = gumip1;
    }

    public IPAddr getGumIP2() {
        return gumIP2;
    }

    public void setGumIP2(IPAddr gumip2) {
        this.gumIP2 = gumip2;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * パスワードを取得する
     * @return パスワード
     */
    public String getPassword() {
        return password;
    }

    /**
     * パスワードを設定する
     * @param password 設定するパスワード
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public DKCSystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(DKCSystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    public DKCServiceVersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(DKCServiceVersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    public boolean isEnable() {
        return this.isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * MPC-IPを取得します。
     * @return mpcIP MPC-IP
     */
    public IPAddr getMpcIP() {
        return mpcIP;
    }

    /**
     * MPC-IPを設定します。
     * @param mpcIP MPC-IP
     */
    public void setMpcIP(IPAddr mpcIP) {
        this.mpcIP = mpcIP;
    }
}
