/*
 * Declares string keys, function names and state values for a request and response exchange, along
 * with a zero error code; it defines constants only.
 */
package lanvivan.manage.server.dataimpl.com;

public interface RMITaskDef {

    /**
     * Zero is the value that means no error.
     */
    public static final int NO_ERROR = 0;
    public static final String KEY_NEW_DATA = "GeneralParameter";
    public static final String KEY_CLIENT_NEW_OBJ = "ClientInfo";
    public static final String KEY_REQUEST_NEW_OBJ = "StorageManagementServer";
    /**
     * KEY_REQUEST_NEW_LIST and KEY_ID_LIST hold the same string, so either name produces the same
     * key.
     */
    public static final String KEY_REQUEST_NEW_LIST = "StorageManagementServers";

    public static final String KEY_HOST_NAME      = "HostName";
    public static final String KEY_DKC_LIST       = "DkcIdList";
    public static final String KEY_MODEL          = "Model";
    public static final String KEY_SERIAL_NUM     = "SerialNumber";
    public static final String KEY_STARTUP        = "Startup";

    public static final String KEY_ID_LIST        = "StorageManagementServers";
    public static final String KEY_STATUS         = "Status";

    public static final String KEY_ERROR_INFO     = "ErrorInfo";
    public static final String KEY_ERROR_CODE     = "ErrorCode";
    public static final String KEY_MESSAGE_ID     = "MessageId";

    /**
     * Each function name begins with "SAN"; all but FUNCTION_STOP_SERVER name an action on
     * "StorageManagementServer".
     */
    public static final String FUNCTION_ADD                = "SANaddStorageManagementServer";
    public static final String FUNCTION_REMOVE             = "SANremoveStorageManagementServer";
    public static final String FUNCTION_START              = "SANstartStorageManagementServer";
    public static final String FUNCTION_READ_INFO          = "SANreadStorageManagementServer";
    public static final String FUNCTION_UPDATE_PROP        = "SANupdateStorageManagementServerProperties";
    public static final String FUNCTION_STOP_SERVER        = "SANstopServer";

    public static final String PARAM_CLIENT_NAME    = "DkcMan";

    /**
     * These are the only two state strings defined here.
     */
    public static final String PARAM_STATE_RUNNING = "Running";
    public static final String PARAM_STATE_STOPPED = "Stopped";

}
