/*
 * Serializable holder for three version strings of a DKC: the micro version, the config version
 * and the system type. Each field starts as an empty string rather than null, and each setter
 * stores whatever it is given without checking it.
 */
package lanvivan.manage.server.data;

import java.io.Serializable;

/**
 * マイクロバージョン、コンフィグバージョン、システムタイプ。
 */
public class DKCServiceVersionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String microVer = "";
    private String cnfVer = "";
    private String systemType = "";

    public String getMicroVer() {
        return microVer;
    }

    public void setMicroVer(String microVer) {
        this.microVer = microVer;
    }

    public String getCnfVer() {
        return cnfVer;
    }

    public void setCnfVer(String cnfVer) {
        this.cnfVer = cnfVer;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
}
