package lanvivan.manage.server.data;

import java.rmi.RemoteException;

/**
 * DKCManServer の例外。
 * 機能コード(FUNC_CODE)、モジュールID(MODULE_CODE)、エラーコード(6桁)を持つ。
 * RMI のクライアントには java.rmi.ServerException の原因(getCause)として渡る。
 */
public class DKCManServerException extends RemoteException {

    /**
     * Thrown from remote methods. Clients receive it wrapped in ServerException and read it
     * through getCause().
     */
    private static final long serialVersionUID = 1L;

    /** 機能コード */
    private final String funcCode;

    /** モジュールID */
    private final String moduleID;

    /** エラーコード */
    private final String errCode;

    /**
     * コンストラクタ。メッセージは機能コード + モジュールID + エラーコード(例: 21542005001)。
     * @param funcCode 機能コード
     * @param moduleID モジュールID
     * @param errCode  エラーコード
     * @param cause    原因
     */
    public DKCManServerException(String funcCode, String moduleID, String errCode, Throwable cause) {
        // The three codes are joined with no separator. A null part appears as "null" in the
        // message.
        this(funcCode + moduleID + errCode, funcCode, moduleID, errCode, cause);
    }

    /**
     * コンストラクタ。
     * @param message  詳細メッセージ
     * @param funcCode 機能コード
     * @param moduleID モジュールID
     * @param errCode  エラーコード
     * @param cause    原因
     */
    public DKCManServerException(String message, String funcCode, String moduleID, String errCode, Throwable cause) {
        // The cause is kept so the client can see it through getCause().
        super(message, cause);
        this.funcCode = funcCode;
        this.moduleID = moduleID;
        this.errCode = errCode;
    }

    public String getFuncCode() {
        return funcCode;
    }

    public String getModuleID() {
        return moduleID;
    }

    public String getErrCode() {
        return errCode;
    }
}
