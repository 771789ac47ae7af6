/*
 * Serializable status entry for one process, holding a numeric state, a module ID and an error
 * code string. The status starts at 0 and the error code at DKCManServerErrorDef.NO_ERROR.
 * ProcessStateTest reads the error code of the BASE entry back after it drives the process.
 */
package lanvivan.manage.server.data;

import java.io.Serializable;

/**
 * サービスを構成するプロセス(タスク "BASE"、"RMI")ごとの状態とエラーコード。
 */
public class ServiceProcessStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    private int status = 0;
    private String moduleID = "";
    private String errCode = DKCManServerErrorDef.NO_ERROR;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getModuleID() {
        return moduleID;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
}
