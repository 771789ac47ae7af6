/*
 * Serializable value object that describes a unit to add, with plain getters and setters. Every
 * field starts as an empty string or a freshly built object, so the getters return non-null values
 * until a setter stores null.
 */
package lanvivan.manage.server.data;

import java.io.Serializable;

/**
 * addService に渡す、追加するDKCの情報。
 * microFileName は DkcMan\data 配下のマイクロファイル格納フォルダ名。
 */
public class AddedServiceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String serialNum = "";
    /**
     * Each instance builds its own DKCServiceVersionInfo, so defaults are never shared between
     * instances.
     */
    private DKCServiceVersionInfo versionInfo = new DKCServiceVersionInfo();
    /**
     * Both addresses default to IPv4 with an empty address string, and each is a separate object.
     */
    private IPAddr gumIP1 = new IPAddr(IPAddr.IPV4, "");
    private IPAddr gumIP2 = new IPAddr(IPAddr.IPV4, "");
    private String user = "";
    private String password = "";
    private String microFileName = "";

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public DKCServiceVersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(DKCServiceVersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    public IPAddr getGumIP1() {
        return gumIP1;
    }

    public void setGumIP1(IPAddr gumIP1) {
        this.gumIP1 = gumIP1;
    }

    public IPAddr getGumIP2() {
        return gumIP2;
    }

    public void setGumIP2(IPAddr gumIP2) {
        this.gumIP2 = gumIP2;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMicroFileName() {
        return microFileName;
    }

    public void setMicroFileName(String microFileName) {
        this.microFileName = microFileName;
    }
}
